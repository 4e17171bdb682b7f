/*
 * A message with two optional integer fields, source type and target type. Each field has its own
 * presence bit in bitField0. A shared default instance is registered with LiteMessage when the
 * class loads, and it backs newBuilder, the message info and getDefaultInstance.
 */
package unnamed;

public final class CounterMessage extends LiteMessage implements BaseContract {
	private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
	private int bitField0;
	private int sourceType;
	private int targetType;

	/**
	 * The case is the flag minus one. Flag 1 returns byte 1, flag 3 the message info built from
	 * the default instance and both verifiers, 4 a new message, 5 a builder and 6 the default
	 * instance. Flag 2 and all other flags return null.
	 */
	@Override
	public final Object dynamicMethod(int dynamicMethodFlag, Object first, Object second) {
		switch (dynamicMethodFlag - 1) {
		case 0:
			return Byte.valueOf((byte) 1);
		case 1:
			return null;
		case 2:
			Object[] objects = { "", "", SourceTypeVerifier.INSTANCE, "", TargetTypeVerifier.INSTANCE };
			return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
		case 3:
			return new CounterMessage();
		case 4:
			return new CounterMessageBuilder(null);
		case 5:
			return DEFAULT_INSTANCE;
		default:
			return null;
		}
	}

	public static CounterMessageBuilder newBuilder() {
		return (CounterMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static CounterMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static CounterMessage getDefault() {
		return DEFAULT_INSTANCE;
	}

	public static void setSourceType(CounterMessage message, int sourceType) {
		// Stores the argument minus one and sets bit 1. For example, setSourceType(m, 3) keeps 2
		// and makes hasSourceType true.
		message.sourceType = (sourceType - 1);
		message.bitField0 |= 1;
	}

	public static void setTargetType(CounterMessage message, int targetType) {
		message.targetType = (targetType - 1);
		message.bitField0 |= 2;
	}

	public final boolean hasTargetType() {
		return (this.bitField0 & 2) != 0;
	}

	public final boolean hasSourceType() {
		return (this.bitField0 & 1) != 0;
	}

	public final int getTargetType() {
		// The stored value goes through TargetType.fromValue, and a result of 0 is reported as 1.
		int result = TargetType.fromValue(this.targetType);
		if (result == 0) {
			return 1;
		}
		return result;
	}


	public final int getSourceType() {
		int result = SourceType.fromValue(this.sourceType);
		if (result == 0) {
			return 1;
		}
		return result;
	}


	static {
		LiteMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
	}
}
