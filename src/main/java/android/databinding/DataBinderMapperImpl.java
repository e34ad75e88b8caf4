/*
 * Maps each of the app's data-bound layout resources to its generated binding class, and maps
 * binding-variable ids to their names. getDataBinder reads the tag on an inflated layout's root
 * view, checks it against the single tag string expected for the given layout id, and constructs
 * the matching binding. getLayoutId runs the same lookup in reverse, from a tag string to a layout
 * id. Both methods switch on the same hash-code and string pairs, so a layout added to one must be
 * added to the other with the identical string and its hash. convertBrIdToString indexes into
 * InnerBrLookup.keys by position.
 */
package android.databinding;

import android.view.View;

import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.ActivityDashboardBinding;
import com.lanretor.engineer.databinding.ActivityLoginBinding;
import com.lanretor.engineer.databinding.ActivityMaterialInwordDetailBinding;
import com.lanretor.engineer.databinding.ActivityMaterialOutwordDetailBinding;
import com.lanretor.engineer.databinding.ActivityMatirialInwordBinding;
import com.lanretor.engineer.databinding.ActivityMatirialOutwordBinding;
import com.lanretor.engineer.databinding.ActivityOrderAndReparationBinding;
import com.lanretor.engineer.databinding.ActivityOrderReparaionDetailBinding;
import com.lanretor.engineer.databinding.ActivityOtpVerificationBinding;
import com.lanretor.engineer.databinding.ActivityRegisterBinding;
import com.lanretor.engineer.databinding.ActivityResetPasswordBinding;
import com.lanretor.engineer.databinding.ActivityRunningNotesAndCaptureBinding;
import com.lanretor.engineer.databinding.ActivityRunningNotesAndCaptureDetailBinding;
import com.lanretor.engineer.databinding.DashboardMainBinding;
import com.lanretor.engineer.databinding.MatirialinwoardItemBinding;
import com.lanretor.engineer.databinding.MatirialoutwordItemBinding;
import com.lanretor.engineer.databinding.NavigationViewBinding;
import com.lanretor.engineer.databinding.OrderReparationBottomRecycleBinding;
import com.lanretor.engineer.databinding.OrderReparationTopRecycleBinding;
import com.lanretor.engineer.databinding.TopbarBinding;
import com.lanretor.engineer.databinding.ViewOrderReparationBinding;

/**
 * Extends the library's DataBinderMapper and keeps no instance fields, so any instance gives the
 * same answers and can be shared across threads.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up: every lookup below works only from its arguments and static tables.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Turns a numeric binding-variable id into its name by treating the id as an array index into
   * InnerBrLookup.keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Negative or too-large ids return null instead of throwing an ArrayIndexOutOfBoundsException.
    // With the current 11 keys, localId 4 returns "id", localId 11 returns null, and localId -1
    // returns null.
    if(localId < 0 || localId >= InnerBrLookup.keys.length) {
      return null;
    }
    final String localizedId = InnerBrLookup.keys[localId];
    return localizedId;
  }

  /**
   * Builds the binding for a single-root layout. The layout id picks the case and the view's tag
   * confirms the view really came from that layout. A known layout with a wrong or missing tag
   * throws, while an unknown layout id returns null at the end.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case R.layout.activity_dashboard: {
        // The tag is read from the root view passed in, so callers must pass the root of the
        // inflated layout, not a child view.
        final Object tag = view.getTag();
        // A null tag fails at once with a RuntimeException, before any hashCode call that would
        // otherwise throw a NullPointerException.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Switching on hashCode narrows the tag to one candidate cheaply, and equals then confirms
        // it, because two different strings can share a hash. There is no break after the if: when
        // the hash matches but equals fails, control leaves the inner switch and reaches the throw
        // below, the same as when the hash matches no case.
        switch(tag.hashCode()) {
          case -1854838310: {
            // Only this exact string is accepted for activity_dashboard. A tag such as
            // "layout/activity_dashboard_1" has a different hash, matches no case, and is
            // rejected.
            if(tag.equals("layout/activity_dashboard_0")) {
              return new ActivityDashboardBinding(bindingComponent, view);
            }
          }
        }
        // The received tag is put into the message so a mismatch between the layout id and the
        // view shows what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -237232145: {
            if(tag.equals("layout/activity_login_0")) {
              return new ActivityLoginBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Same check-hash-then-equals pattern as above; each case differs only in its layout id,
      // hash constant, tag string and binding class.
      case R.layout.activity_material_inword_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 1597791941: {
            if(tag.equals("layout/activity_material_inword_detail_0")) {
              return new ActivityMaterialInwordDetailBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_material_inword_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_material_outword_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -1587881802: {
            if(tag.equals("layout/activity_material_outword_detail_0")) {
              return new ActivityMaterialOutwordDetailBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_material_outword_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_matirial_inword: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 1336355081: {
            if(tag.equals("layout/activity_matirial_inword_0")) {
              return new ActivityMatirialInwordBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_matirial_inword is invalid. Received: " + tag);
      }
      case R.layout.activity_matirial_outword: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 1691422400: {
            if(tag.equals("layout/activity_matirial_outword_0")) {
              return new ActivityMatirialOutwordBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_matirial_outword is invalid. Received: " + tag);
      }
      case R.layout.activity_order_and_reparation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -1827664228: {
            if(tag.equals("layout/activity_order_and_reparation_0")) {
              return new ActivityOrderAndReparationBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_order_and_reparation is invalid. Received: " + tag);
      }
      // The tag string here must match the layout's resource name letter for letter, including its
      // spelling, since equals compares exactly.
      case R.layout.activity_order_reparaion_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 2124518472: {
            if(tag.equals("layout/activity_order_reparaion_detail_0")) {
              return new ActivityOrderReparaionDetailBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_order_reparaion_detail is invalid. Received: " + tag);
      }
      case R.layout.activity_otp_verification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 1732722795: {
            if(tag.equals("layout/activity_otp_verification_0")) {
              return new ActivityOtpVerificationBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
      }
      case R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 2013163103: {
            if(tag.equals("layout/activity_register_0")) {
              return new ActivityRegisterBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case R.layout.activity_reset_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -1417414393: {
            if(tag.equals("layout/activity_reset_password_0")) {
              return new ActivityResetPasswordBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case R.layout.activity_running_notes_and_capture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 822899750: {
            if(tag.equals("layout/activity_running_notes_and_capture_0")) {
              return new ActivityRunningNotesAndCaptureBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_running_notes_and_capture is invalid. Received: " + tag);
      }
      // This tag starts with the same text as the activity_running_notes_and_capture tag, but its
      // hash differs and equals needs a full match, so neither layout can be taken for the other.
      case R.layout.activity_running_notes_and_capture_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 21143308: {
            if(tag.equals("layout/activity_running_notes_and_capture_detail_0")) {
              return new ActivityRunningNotesAndCaptureDetailBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for activity_running_notes_and_capture_detail is invalid. Received: " + tag);
      }
      case R.layout.dashboard_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 446270330: {
            if(tag.equals("layout/dashboard_main_0")) {
              return new DashboardMainBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for dashboard_main is invalid. Received: " + tag);
      }
      // List-item layouts go through the same path, so each inflated item view must still carry
      // its own tag.
      case R.layout.matirialinwoard_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -262123427: {
            if(tag.equals("layout/matirialinwoard_item_0")) {
              return new MatirialinwoardItemBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for matirialinwoard_item is invalid. Received: " + tag);
      }
      case R.layout.matirialoutword_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -1388507845: {
            if(tag.equals("layout/matirialoutword_item_0")) {
              return new MatirialoutwordItemBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for matirialoutword_item is invalid. Received: " + tag);
      }
      // A tag that belongs to a different known layout, for example "layout/topbar_0" passed with
      // R.layout.navigation_view, hits no case in this inner switch and throws, even though
      // getLayoutId would accept that tag.
      case R.layout.navigation_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -1237045764: {
            if(tag.equals("layout/navigation_view_0")) {
              return new NavigationViewBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
      }
      case R.layout.order_reparation_bottom_recycle: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 344946802: {
            if(tag.equals("layout/order_reparation_bottom_recycle_0")) {
              return new OrderReparationBottomRecycleBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for order_reparation_bottom_recycle is invalid. Received: " + tag);
      }
      case R.layout.order_reparation_top_recycle: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case -635923880: {
            if(tag.equals("layout/order_reparation_top_recycle_0")) {
              return new OrderReparationTopRecycleBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for order_reparation_top_recycle is invalid. Received: " + tag);
      }
      case R.layout.topbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 1283059732: {
            if(tag.equals("layout/topbar_0")) {
              return new TopbarBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for topbar is invalid. Received: " + tag);
      }
      // Last known layout; any id not listed among these cases skips every block.
      case R.layout.view_order_reparation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(tag.hashCode()) {
          case 398365022: {
            if(tag.equals("layout/view_order_reparation_0")) {
              return new ViewOrderReparationBinding(bindingComponent, view);
            }
          }
        }
        throw new IllegalArgumentException("The tag for view_order_reparation is invalid. Received: " + tag);
      }
    }
    // An unknown layout id gives null rather than an exception, so callers must check for null;
    // only a known id with a bad tag throws.
    return null;
  }

  /**
   * The multi-view overload returns null for every layout id and every views array, so none of the
   * layouts here are produced from more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id. It returns 0 both for a null
   * tag and for any tag not listed, and 0 is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The hash is computed once and reused for the switch. String.hashCode is fixed by the Java
    // language specification, so the constants below stay valid across devices and runs.
    final int code = tag.hashCode();
    switch(code) {
      // Each case constant must equal the hashCode of the string tested inside it and must match
      // the constant used for the same tag in getDataBinder. If the two drift apart, the tag is
      // never found and is treated as unknown.
      case -1854838310: {
        if(tag.equals("layout/activity_dashboard_0")) {
          return R.layout.activity_dashboard;
        }
        // Breaking on a hash match whose string differs sends control to the final return 0, so a
        // colliding but different tag is reported as unknown instead of being mapped to the wrong
        // layout.
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case 1597791941: {
        if(tag.equals("layout/activity_material_inword_detail_0")) {
          return R.layout.activity_material_inword_detail;
        }
        break;
      }
      case -1587881802: {
        if(tag.equals("layout/activity_material_outword_detail_0")) {
          return R.layout.activity_material_outword_detail;
        }
        break;
      }
      case 1336355081: {
        if(tag.equals("layout/activity_matirial_inword_0")) {
          return R.layout.activity_matirial_inword;
        }
        break;
      }
      case 1691422400: {
        if(tag.equals("layout/activity_matirial_outword_0")) {
          return R.layout.activity_matirial_outword;
        }
        break;
      }
      case -1827664228: {
        if(tag.equals("layout/activity_order_and_reparation_0")) {
          return R.layout.activity_order_and_reparation;
        }
        break;
      }
      // The misspelt "reparaion" in this tag is part of the exact string compared; correcting it
      // here alone would stop this layout from being found.
      case 2124518472: {
        if(tag.equals("layout/activity_order_reparaion_detail_0")) {
          return R.layout.activity_order_reparaion_detail;
        }
        break;
      }
      case 1732722795: {
        if(tag.equals("layout/activity_otp_verification_0")) {
          return R.layout.activity_otp_verification;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case -1417414393: {
        if(tag.equals("layout/activity_reset_password_0")) {
          return R.layout.activity_reset_password;
        }
        break;
      }
      case 822899750: {
        if(tag.equals("layout/activity_running_notes_and_capture_0")) {
          return R.layout.activity_running_notes_and_capture;
        }
        break;
      }
      case 21143308: {
        if(tag.equals("layout/activity_running_notes_and_capture_detail_0")) {
          return R.layout.activity_running_notes_and_capture_detail;
        }
        break;
      }
      case 446270330: {
        if(tag.equals("layout/dashboard_main_0")) {
          return R.layout.dashboard_main;
        }
        break;
      }
      // Item layouts are resolved exactly like activity layouts; the method does not tell them
      // apart.
      case -262123427: {
        if(tag.equals("layout/matirialinwoard_item_0")) {
          return R.layout.matirialinwoard_item;
        }
        break;
      }
      case -1388507845: {
        if(tag.equals("layout/matirialoutword_item_0")) {
          return R.layout.matirialoutword_item;
        }
        break;
      }
      case -1237045764: {
        if(tag.equals("layout/navigation_view_0")) {
          return R.layout.navigation_view;
        }
        break;
      }
      case 344946802: {
        if(tag.equals("layout/order_reparation_bottom_recycle_0")) {
          return R.layout.order_reparation_bottom_recycle;
        }
        break;
      }
      case -635923880: {
        if(tag.equals("layout/order_reparation_top_recycle_0")) {
          return R.layout.order_reparation_top_recycle;
        }
        break;
      }
      case 1283059732: {
        if(tag.equals("layout/topbar_0")) {
          return R.layout.topbar;
        }
        break;
      }
      // Last listed tag; anything after it in the switch is unreachable, so every new layout needs
      // a case placed inside this switch.
      case 398365022: {
        if(tag.equals("layout/view_order_reparation_0")) {
          return R.layout.view_order_reparation;
        }
        break;
      }
    }
    // Reached for every tag that matched no hash, or matched a hash but failed equals.
    return 0;
  }

  /**
   * The position of each name in keys is its binding-variable id, so inserting, removing or
   * reordering entries changes the meaning of every id after that point. As a nested static class,
   * it is initialised on the first read of keys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The index runs from 0 to 10: index 0 gives "_all", index 8 gives "topViewModel" and index 10
     * gives "viewModel". convertBrIdToString uses keys.length as its upper bound, so adding an
     * entry widens the accepted range automatically.
     */
    static String[] keys = {
      "_all"
      ,"checked"
      ,"glide"
      ,"icon"
      ,"id"
      ,"loginview"
      ,"loginviewmodel"
      ,"name"
      ,"topViewModel"
      ,"view"
      ,"viewModel"
    };
  }
}
