/*
 * Gives data binding lookups for the app package without resolving any layout of its own, since
 * its tag table and layout-id table are both empty. collectDependencies returns nine mappers from
 * other packages. A fixed table maps binding-resource ids 0 to 64 to property names for
 * convertBrIdToString. Each getDataBinder overload only checks that a tag exists for layouts
 * listed in the tag table, then returns null.
 */
package co.seldarel.squadr.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private final static class InnerBrLookup {
    /**
     * Capacity 65 matches the ids 0 to 64 put below. The keys are dense, so get on any other id
     * returns null.
     */
    static final SparseArray<String> brIdToName = new SparseArray<>(65);

    static {
      // Id 0 maps to "_all" and the other names follow in alphabetical order, one id each.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "activity");
      brIdToName.put(2, "activityGps");
      brIdToName.put(3, "airquality");
      brIdToName.put(4, "answer");
      brIdToName.put(5, "availability");
      brIdToName.put(6, "blogPost");
      brIdToName.put(7, "challenge");
      brIdToName.put(8, "co2Details");
      brIdToName.put(9, "conversation");
      brIdToName.put(10, "count");
      brIdToName.put(11, "date");
      brIdToName.put(12, "discover");
      brIdToName.put(13, "header");
      brIdToName.put(14, "hideNavBar");
      brIdToName.put(15, "hint");
      brIdToName.put(16, "imageMedalUrl");
      brIdToName.put(17, "isMiles");
      brIdToName.put(18, "isTopBarVisible");
      brIdToName.put(19, "item");
      brIdToName.put(20, "likedBy");
      brIdToName.put(21, "logoUrl");
      brIdToName.put(22, "medal");
      brIdToName.put(23, "member");
      brIdToName.put(24, "mission");
      brIdToName.put(25, "missionStep");
      brIdToName.put(26, "mode");
      brIdToName.put(27, "numbers");
      brIdToName.put(28, "options");
      brIdToName.put(29, "password");
      brIdToName.put(30, "points");
      brIdToName.put(31, "polluant");
      brIdToName.put(32, "position");
      brIdToName.put(33, "post");
      brIdToName.put(34, "postComment");
      brIdToName.put(35, "quiz");
      brIdToName.put(36, "quizAnswer");
      brIdToName.put(37, "range");
      brIdToName.put(38, "resourcesManager");
      brIdToName.put(39, "searchHint");
      brIdToName.put(40, "sectionName");
      brIdToName.put(41, "session");
      brIdToName.put(42, "showBoost");
      brIdToName.put(43, "socialPostImage");
      brIdToName.put(44, "socialPostPoints");
      brIdToName.put(45, "socialTag");
      brIdToName.put(46, "tag");
      brIdToName.put(47, "team");
      brIdToName.put(48, "teamCreationEnabled");
      brIdToName.put(49, "teamMember");
      brIdToName.put(50, "temperature");
      brIdToName.put(51, "themeButton1");
      brIdToName.put(52, "themeButton2");
      brIdToName.put(53, "title");
      brIdToName.put(54, "titleColor");
      brIdToName.put(55, "topBarTitle");
      brIdToName.put(56, "tracker");
      brIdToName.put(57, "tutorial");
      brIdToName.put(58, "user");
      brIdToName.put(59, "userBoost1");
      brIdToName.put(60, "userBoost2");
      brIdToName.put(61, "userBoost3");
      brIdToName.put(62, "userBoostMax");
      brIdToName.put(63, "viewModel");
      brIdToName.put(64, "weather");
    }
  }

  /**
   * Empty, so get returns the SparseIntArray default of 0 for every layout id. The tag checks in
   * both getDataBinder overloads therefore never throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  /**
   * Kept in a nested class so the map is created only when this class is first used, which happens
   * in getLayoutId.
   */
  private static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.common.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.data.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.database.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.domain.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.local.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.presentation.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.retrofit.DataBinderMapperImpl());
    result.add(new com.seldarel.squadr.remote.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent ids give 0, and only a positive value requires the view to carry a tag.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every layout id, since no binding classes are registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot index out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when the array holds several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. An unknown tag also returns 0, through the null
    // check on the boxed value below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 64, for example 65, return null rather than throwing.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }
}
