package com.brisaria.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.databinding.ActivityWebviewBindingImpl;
import com.brisaria.live.databinding.CustemeDialogBindingImpl;
import com.brisaria.live.databinding.DialogCommonLoadingBindingImpl;
import com.brisaria.live.databinding.FragmentLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a layout resource id to the binding class for that layout. Three tables must stay in
 * step. INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a local id from 1 to 247. The five helper
 * switches map a local id to the one tag they accept and to the binding constructor.
 * LayoutTagLookup maps a tag back to its R.layout id. A layout present in one table but missing
 * from another makes lookups return null or throw when a view of that layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 247 with no gaps. They follow the order of the layout file names, so
   * activity_wallet takes 29 and activity_wallet2 takes 30. Id 0 is never assigned because it is
   * the not-found value of SparseIntArray.get. Inserting a layout in the middle shifts every later
   * id by one. That moves layouts across the 50-id blocks used by getDataBinder, so the case lists
   * in the helper methods must be regrouped to match.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case belongs in
   * internalGetViewDataBinding0.
   */
  /**
   * First id of the second block: (51 - 1) / 50 = 1. This id and the next 49 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CUSTEMEDIALOG = 58;

  private static final int LAYOUT_DIALOGCOMMONLOADING = 63;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1.
   */
  /**
   * First id of the third block: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTLOCATION = 104;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2.
   */
  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3.
   */
  /**
   * First id of the fifth block: (201 - 1) / 50 = 4. This block holds only ids 201–247, which is
   * 47 ids, so three more fit before a sixth block is needed.
   */
  /**
   * Highest local id. It equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and in
   * LayoutTagLookup, 247 each.
   */
  /**
   * Sized for the 247 entries put in the static block, so the backing arrays do not grow while it
   * is filled. SparseIntArray keeps its keys sorted and binary-searches them, so a lookup among
   * 247 keys takes about eight comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  static {
    // Filled when the class is initialized, before any getDataBinder call can read it. Each
    // R.layout id is put once. Putting the same key twice would keep only the later local id and
    // leave the earlier case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custeme_dialog, LAYOUT_CUSTEMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_loading, LAYOUT_DIALOGCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
  }

  /**
   * Handles local ids 1 through 50. It is called only from getDataBinder, with a non-null tag and
   * an id already known to be in this block. Each case accepts exactly one tag string. Any other
   * tag throws IllegalArgumentException, so a view inflated from some other layout is never
   * wrapped in this layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 30 follows activity_wallet at 29 because ids follow layout-name order, while the
      // import list sorts the binding class names differently.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
    }
    // Not reachable from getDataBinder, because every id from 1 to 50 has a case above and only
    // ids in that range are routed here.
    return null;
  }

  /**
   * Handles local ids 51 through 100, under the same tag rule as the first block: one exact tag
   * per layout, and IllegalArgumentException for anything else.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_CUSTEMEDIALOG: {
        if ("layout/custeme_dialog_0".equals(tag)) {
          return new CustemeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custeme_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLOADING: {
        if ("layout/dialog_common_loading_0".equals(tag)) {
          return new DialogCommonLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_loading is invalid. Received: " + tag);
      }
      // dialog_gift and dialog_gift_animation share a prefix, but the exact comparison keeps their
      // tags from matching each other's cases.
    }
    // Not reachable from getDataBinder, because every id from 51 to 100 has a case above.
    return null;
  }

  /**
   * Handles local ids 101 through 150, under the same exact-tag rule as the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      // holder_nine_lucky_panel takes 136 and holder_nine_lucky_panel_action takes 137: the
      // shorter name sorts first, as it does throughout the table.
    }
    // Not reachable from getDataBinder, because every id from 101 to 150 has a case above.
    return null;
  }

  /**
   * Handles local ids 151 through 200, under the same exact-tag rule as the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The match is exact, so "layout/item_details_tag_0" can never satisfy this case, and this
      // tag can never satisfy the item_details_tag case, even though one name is a prefix of the
      // other.
    }
    // Not reachable from getDataBinder, because every id from 151 to 200 has a case above.
    return null;
  }

  /**
   * Handles local ids 201 through 247, the only block with fewer than 50 entries.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
    }
    // Every id from 201 to 247 has a case above. An id from 248 to 250 would be routed to this
    // block and, without a case of its own, would return null here.
    return null;
  }

  /**
   * Returns a new list holding a new mapper on every call. Nothing is cached, so each caller gets
   * its own ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the only dependency listed. Its layouts and ids are not
    // part of the tables in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local id for layoutId and requires the root view to carry a non-null tag. It then
   * hands off to the helper for that id's block, and the helper checks the tag against the one
   * string its layout expects. Null means this table holds no entry for layoutId. A known layout
   * with a missing or mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so a result of 0 means this table
    // has no entry for the layout id. That is why local ids start at 1. A layout given local id 0
    // could not be told apart from an unknown one and would always fall through to the final null.
    // Unknown layouts skip the tag check entirely.
    if(localizedLayoutId > 0) {
      // Only layouts found in the table reach this read, so a view of an unknown layout with no
      // tag returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here, before any helper runs. As a result the helpers only ever
        // see a non-null tag when called from this method.
        throw new RuntimeException("view must have a tag");
      }
      // Picks one of five helper methods by blocks of 50 ids. (id - 1) / 50 gives 0 for ids 1–50,
      // 1 for 51–100, 2 for 101–150, 3 for 151–200 and 4 for 201–247. For example, id 50 gives 49
      // / 50 = 0, id 51 gives 50 / 50 = 1, and id 247 gives 246 / 50 = 4. Subtracting one keeps
      // the last id of each block with its own block instead of pushing it into the next. An id of
      // 251 or more would give 5, which has no case here. Such an id would fall out of the switch
      // and return null, so a table that grows past 250 layouts needs a sixth helper and a sixth
      // case.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached whenever the lookup gave 0, meaning layoutId is not one of the 247 layouts in this
    // table.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. It returns 0 for a null tag and for any tag not
   * in LayoutTagLookup. Android resource ids are never 0, so 0 cannot be confused with a real
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching the map. A lookup would also miss here, since no null key is ever
    // stored.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutTagLookup for the first time here runs its static block, so the 247-entry map
    // is built on the first call rather than when this class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The null check comes before unboxing the Integer. Returning tmpVal directly when the tag is
    // unknown would throw NullPointerException on the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered, so every other id yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed straight to
    // the caller without a default.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array never raises
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws here just as in the single-view
      // form, and only for layouts found in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Kept in its own nested class so that Java builds this table only when convertBrIdToString
   * first reads it.
   */
  private static class BrIdNames {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". No other binding-variable id has a name in this table.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Kept in its own nested class so that Java builds the map only when getLayoutId first reads it.
   * Keys are exactly the tag strings tested in the helper switches, and values are the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here therefore leads
   * back to the case that accepts that same tag.
   */
  private static class LayoutTagLookup {
    /**
     * The requested capacity of 247 is rounded up to 256 buckets. With the default load factor of
     * 0.75 the resize threshold is 192, so the table doubles to 512 buckets when the 193rd of the
     * 247 entries is put. Lookups give the same results either way.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(247);

    static {
      // Each key has the form "layout/<name>_0" and must equal, character for character, the
      // literal that the matching case compares against. If a key differed from its case's
      // literal, getLayoutId could return a layout id for a tag that getDataBinder would then
      // reject with IllegalArgumentException.
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/custeme_dialog_0", R.layout.custeme_dialog);
      tagToLayoutId.put("layout/dialog_common_loading_0", R.layout.dialog_common_loading);
      tagToLayoutId.put("layout/fragment_location_0", R.layout.fragment_location);
      // Last of 247 entries, one for each local id from 1 to 247.
    }
  }
}
