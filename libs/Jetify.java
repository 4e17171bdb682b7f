// Build tool: runs Jetifier on one AAR (in -> out), so its android.support bytecode names androidx.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    /**
     * Expects two arguments: the input AAR path first, then the output path.
     */
    public static void main(String[] args) {
        // Loads the built-in Jetifier mapping config used by the processor below.
        Config cfg = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor4(cfg, false, false, false, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> files = new HashSet<>();
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException here, after the config
        // and processor have already been built.
        files.add(new FileMapping(new File(args[0]), new File(args[1])));
        // Runs the processor over the single input-to-output mapping in the set.
        p.transform2(files, false, false);
    }
}
