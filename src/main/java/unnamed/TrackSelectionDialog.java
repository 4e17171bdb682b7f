/*
 * Dialog fragment that lets the user choose video, audio and text tracks, with one tab for each of
 * these types that has groups. setup builds a TrackSelectionFragment per such type from the
 * current tracks and parameters. Each fragment keeps the user's disabled flag and overrides while
 * its page is shown. On OK, the positive listener rebuilds TrackSelectionParameters from those
 * fragments and passes them on, then the dialog dismisses; cancel only dismisses. setup must run
 * before the dialog is shown, since the title, the buttons and dismiss handling all read the state
 * it stores.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrackSelectionDialog extends DialogFragment {

  /**
   * Receives the parameters built by applyOverrides once the user confirms.
   */
  public interface TrackParametersListener {

    /** Called when the current track parameters have been updated by user interaction. */
    void onParametersChanged(TrackSelectionParameters parameters);
  }

  /**
   * The only types the dialog offers, in tab order; applyOverrides leaves every other type as it
   * is in the current parameters.
   */
  public static final ImmutableList<Integer> TRACK_TYPES =
          ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

  /**
   * Creates a dialog whose selected parameters are applied to the given {@link Player}.
   *
   * @param player The {@link Player} whose current tracks and parameters are used to set up the dialog.
   * @param onDismissListener A dismiss listener to be invoked when the dialog is dismissed.
   */
  public static TrackSelectionDialog newInstance(
          Player player, DialogInterface.OnDismissListener onDismissListener) {
    // Confirmed parameters go straight back to the player; adaptive selections are allowed, but
    // only one track group per type can be overridden.
    return create(
            com.fennelin.shortvidieo.R.string.track_selection_title,
            player.getCurrentTracks(),
            player.getTrackSelectionParameters(),
            /* allowAdaptiveSelections= */ true,
            /* allowMultipleOverrides= */ false,
            /* trackParametersListener= */ player::setTrackSelectionParameters,
            onDismissListener);
  }

  /** Returns whether a track selector dialog will have content to display for the current tracks of the specified {@link Player}. */
  public static boolean supportsTrackSelection(Player player) {
    return hasSupportedTracks(player.getCurrentTracks());
  }

  /**
   * Creates a dialog.
   *
   * @param titleId The resource id of the dialog title.
   * @param currentTracks The current tracks information.
   * @param currentParameters The current {@link TrackSelectionParameters}.
   * @param allowAdaptiveSelections Whether adaptive selections (consisting of more than one track)
   *     can be made.
   * @param allowMultipleOverrides Whether tracks from multiple track groups can be selected.
   * @param trackParametersListener A listener for the updated {@link TrackSelectionParameters}.
   * @param onDismissListener A dismiss listener to be invoked when the dialog is dismissed.
   */
  public static TrackSelectionDialog create(
          int titleId,
      Tracks currentTracks,
      TrackSelectionParameters currentParameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      TrackParametersListener trackParametersListener,
          DialogInterface.OnDismissListener onDismissListener) {
    TrackSelectionDialog dialog = new TrackSelectionDialog();
    // The click listener captures this same dialog, so applyOverrides reads its fragments. The
    // base for the rebuild is the currentParameters captured here, not the player's parameters at
    // click time.
    dialog.setup(
            currentTracks,
            currentParameters,
            /* titleId= */ titleId,
        allowAdaptiveSelections,
        allowMultipleOverrides,
            /* onClickListener= */ (dialogInterface, which) ->
                    applyOverrides(
                            currentParameters,
                            /* trackSelectionDialog= */ dialog,
                            trackParametersListener,
                            dialogInterface,
                            which),
            onDismissListener);
    return dialog;
  }

  /**
   * Starts from the parameters captured at creation. For each of the three types it sets the
   * disabled flag, clears that type's existing overrides, then adds those held by the type's
   * fragment. A type without a fragment therefore ends up enabled with no overrides. dialog and
   * which are not read.
   */
  public static void applyOverrides(
      TrackSelectionParameters currentParameters,
      TrackSelectionDialog trackSelectionDialog,
      TrackParametersListener trackParametersListener,
      DialogInterface dialog,
      int which) {
    TrackSelectionParameters.Builder parametersBuilder = currentParameters.buildUpon();
    for (int i = 0; i < TRACK_TYPES.size(); i++) {
      @C.TrackType int trackType = TRACK_TYPES.get(i);
          parametersBuilder.setTrackTypeDisabled(trackType, trackSelectionDialog.isTrackTypeDisabled(trackType));
          // Clearing before adding means an override the user removed in the view is dropped, not
          // kept from the old parameters.
          parametersBuilder.clearOverridesOfType(trackType);
      for (TrackSelectionOverride override :
              trackSelectionDialog.getOverrides(trackType).values()) {
            parametersBuilder.addOverride(override);
      }
    }
        // Called once with the full rebuilt set, after all three types are processed.
        trackParametersListener.onParametersChanged(parametersBuilder.build());
  }

  /**
   * Tab titles come from ExoPlayer UI strings. Any other type throws IllegalArgumentException,
   * which tabs never reach because trackTypes holds only types from TRACK_TYPES.
   */
  public static String getTitle(Resources resources, @C.TrackType int trackType) {
    switch (trackType) {
      case C.TRACK_TYPE_VIDEO:
        return resources.getString(R.string.exo_track_selection_title_video);
      case C.TRACK_TYPE_AUDIO:
        return resources.getString(R.string.exo_track_selection_title_audio);
      case C.TRACK_TYPE_TEXT:
        return resources.getString(R.string.exo_track_selection_title_text);
      default:
        throw new IllegalArgumentException();
    }
  }

  public static boolean hasSupportedTracks(Tracks tracks) {
    // Returns at the first group whose type is in TRACK_TYPES; an empty group list gives false.
    for (Tracks.Group trackGroup : tracks.getGroups()) {
      if (TRACK_TYPES.contains(trackGroup.getType())) {
        return true;
      }
    }
    return false;
  }

  /**
   * One fragment per track type, keyed by its C.TRACK_TYPE value; only types with at least one
   * group get an entry.
   */
  public final SparseArray<TrackSelectionFragment> trackFragments;
  /**
   * Types that have a fragment, in TRACK_TYPES order; the pager maps tab positions to types
   * through this list.
   */
  public final ArrayList<Integer> trackTypes;

  /**
   * Set by setup; onCreateDialog, onOkClick and onDismiss read these fields without checks, so
   * setup has to come first.
   */
  public int titleResId;
  public DialogInterface.OnClickListener positiveClickListener;
  public DialogInterface.OnDismissListener dismissListener;

  public TrackSelectionDialog() {
        // Retained so the fields set by setup, which are not put into saved state, survive
        // configuration changes such as rotation.
        setRetainInstance(true);
        trackFragments = new SparseArray<>();
        trackTypes = new ArrayList<>();
  }

  public boolean isTrackTypeDisabled(@C.TrackType int trackType) {
    TrackSelectionFragment trackSelectionFragment = trackFragments.get(trackType);
    // A type with no fragment reports not disabled.
    return trackSelectionFragment != null && trackSelectionFragment.disableOption;
  }

  public Map<TrackGroup, TrackSelectionOverride> getOverrides(@C.TrackType int trackType) {
    TrackSelectionFragment trackSelectionFragment = trackFragments.get(trackType);
    // Returns the fragment's own map, not a copy, so the caller sees the latest user choice; a
    // missing fragment gives an empty immutable map.
    return trackSelectionFragment == null
        ? Collections.emptyMap()
        : trackSelectionFragment.overrides;
  }

  /**
   * Groups the tracks by type in TRACK_TYPES order. It builds one fragment for each type that has
   * groups, seeded with whether the type is disabled in the current parameters and with the
   * current overrides. For example, two audio groups, one text group and no video give two
   * fragments, with trackTypes holding audio then text.
   */
  public final void setup(
      Tracks tracks,
      TrackSelectionParameters parameters,
      int titleId,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener dismissListener) {
    this.titleResId = titleId;
    this.positiveClickListener = onClickListener;
    this.dismissListener = dismissListener;

    for (int i = 0; i < TRACK_TYPES.size(); i++) {
      @C.TrackType int trackType = TRACK_TYPES.get(i);
      List<Tracks.Group> groups = new ArrayList<>();
      // Scanning all groups for each type keeps the groups' original order within a type.
      for (Tracks.Group group : tracks.getGroups()) {
        if (group.getType() == trackType) {
          groups.add(group);
        }
      }
      if (!groups.isEmpty()) {
        TrackSelectionFragment trackSelectionFragment = new TrackSelectionFragment();
        // All overrides are passed in; the fragment filters them down to its own groups.
        trackSelectionFragment.init(
            groups,
                parameters.disabledTrackTypes.contains(trackType),
                parameters.overrides,
            allowAdaptiveSelections,
            allowMultipleOverrides);
        trackFragments.put(trackType, trackSelectionFragment);
        trackTypes.add(trackType);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialogView = inflater.inflate(com.fennelin.shortvidieo.R.layout.track_selection_dialog, container, false);
    TabLayout tabLayout = dialogView.findViewById(com.fennelin.shortvidieo.R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = dialogView.findViewById(com.fennelin.shortvidieo.R.id.track_selection_dialog_view_pager);
    Button cancelButton = dialogView.findViewById(com.fennelin.shortvidieo.R.id.track_selection_dialog_cancel_button);
    Button okButton = dialogView.findViewById(com.fennelin.shortvidieo.R.id.track_selection_dialog_ok_button);

    // The pager uses the child fragment manager, so the per-type fragments belong to this dialog.
    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // With a single type the tabs are hidden and only its page shows; with no types the pager is
    // empty.
    tabLayout.setVisibility(trackFragments.size() > 1 ? View.VISIBLE : View.GONE);

    cancelButton.setOnClickListener(this::onCancelClick);
    okButton.setOnClickListener(this::onOkClick);

    return dialogView;
  }

  private void onCancelClick(View view) {
        dismiss();
  }

  private void onOkClick(View view) {
    // Applies the selection before dismissing; BUTTON_POSITIVE is passed as the which value, which
    // the listener built in create ignores.
    positiveClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Uses a theme overlay from the app's resources and takes the title from titleResId, which
    // setup must already have set.
    AppCompatDialog dialog = new AppCompatDialog(getActivity(), com.fennelin.shortvidieo.R.style.TrackSelectionDialogThemeOverlay);
    dialog.setTitle(titleResId);
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The base handling runs first, then the listener; this also runs after OK, because onOkClick
    // dismisses.
    super.onDismiss(dialog);
    dismissListener.onDismiss(dialog);
  }

  // Internal classes.

  public final class TrackPagerAdapter extends FragmentPagerAdapter {

    public TrackPagerAdapter(FragmentManager fm) {
      // Only the visible page's fragment is resumed; the others are held at the started state.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
      return trackTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the prebuilt fragment for the type at this position rather than a new one, so the
      // user's choices stay in the fragments read by applyOverrides.
      return trackFragments.get(trackTypes.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are built from the enclosing dialog's resources.
      return TrackSelectionDialog.getTitle(TrackSelectionDialog.this.getResources(), trackTypes.get(position));
    }
  }

  /** Fragment to show a track selection in tab of the track selection dialog. */
  public static final class TrackSelectionFragment extends Fragment
      implements TrackSelectionView.TrackSelectionListener {

    /**
     * Groups of a single track type, as given by the dialog's setup.
     */
    public List<Tracks.Group> tracks;
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    /**
     * Whether the whole track type is switched off; updated from the view and read by
     * isTrackTypeDisabled.
     */
    public boolean disableOption;
    /**
     * Overrides for this fragment's groups only; replaced as a whole by onTrackSelectionChanged.
     */
    public Map<TrackGroup, TrackSelectionOverride> overrides;

    public TrackSelectionFragment() {
            // Retained like the dialog, since init sets these fields and nothing restores them
            // from saved state.
            setRetainInstance(true);
    }

    public void init(
            List<Tracks.Group> tracks,
            boolean disableOption,
            Map<TrackGroup, TrackSelectionOverride> overrides,
        boolean allowAdaptiveSelections,
        boolean allowMultipleOverrides) {
      this.tracks = tracks;
      this.disableOption = disableOption;
          this.allowAdaptiveSelections = allowAdaptiveSelections;
          this.allowMultipleOverrides = allowMultipleOverrides;
          // filterOverrides keeps only overrides whose group is among these groups, and at most
          // one when allowMultipleOverrides is false. The HashMap copy means edits never touch the
          // map held by the original parameters.
          this.overrides =
              new HashMap<>(TrackSelectionView.filterOverrides(overrides, tracks, allowMultipleOverrides));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
      TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
      // The disable option is always shown, so the user can turn off a whole track type.
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      // No format comparator is given; this fragment is the listener, so the user's choices come
      // back through onTrackSelectionChanged.
      trackSelectionView.init(
          tracks,
              disableOption,
              overrides,
          /* trackFormatComparator= */ null,
          /* listener= */ this);
      return rootView;
    }

    // TrackSelectionListener

    @Override
    public void onTrackSelectionChanged(
        boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
      // Stores the view's state as given, by reference, so the dialog reads the latest choice when
      // OK is pressed.
      disableOption = isDisabled;
      this.overrides = overrides;
    }
  }
}
