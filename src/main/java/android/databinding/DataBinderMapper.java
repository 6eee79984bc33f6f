/*
 * Maps between layout resource ids, root-view tag strings and property names for Android data
 * binding. getLayoutId turns a tag such as "layout/activity_main_0" into its layout id.
 * getDataBinder turns that id plus an inflated root view into the matching binding object by
 * calling that class's static bind method. convertBrIdToString turns a numeric property id into
 * its name by indexing a fixed string array. The class keeps no instance state, so these lookups
 * can be called in any order, from any instance, with the same result.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can reach it; each method depends only on
 * its arguments plus the static table below.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  /**
   * Nothing to set up: the class has no instance fields, so a freshly built mapper behaves exactly
   * like any other.
   */
  public DataBinderMapper() {
  }
  /**
   * Dispatches on layoutId alone and passes the view and component through untouched to the chosen
   * bind call, which takes them as (view, bindingComponent), the reverse of this method's
   * parameter order. The switch compiles only because every R.layout value named here is a
   * compile-time constant, and two layouts sharing an id would be rejected as duplicate case
   * labels.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
        // Example: a root view inflated from activity_about arrives with that layout's id, matches
        // here and comes back as an ActivityAboutBinding; the declared return type is only
        // ViewDataBinding, so callers cast to the concrete class.
        case com.caldalix.pingo.R.layout.activity_about:
          return com.caldalix.pingo.databinding.ActivityAboutBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_account:
          return com.caldalix.pingo.databinding.ActivityAccountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_add_discount:
          return com.caldalix.pingo.databinding.ActivityAddDiscountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_add_goods:
          return com.caldalix.pingo.databinding.ActivityAddGoodsBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_add_goods_type:
          return com.caldalix.pingo.databinding.ActivityAddGoodsTypeBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_alter_pwd:
          return com.caldalix.pingo.databinding.ActivityAlterPwdBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_change_login_pwd:
          return com.caldalix.pingo.databinding.ActivityChangeLoginPwdBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_change_pwd:
          return com.caldalix.pingo.databinding.ActivityChangePwdBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_discount:
          return com.caldalix.pingo.databinding.ActivityDiscountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_edit_qr:
          return com.caldalix.pingo.databinding.ActivityEditQrBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_evaluation:
          return com.caldalix.pingo.databinding.ActivityEvaluationBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_goods:
          return com.caldalix.pingo.databinding.ActivityGoodsBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_goods_types:
          return com.caldalix.pingo.databinding.ActivityGoodsTypesBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_main:
          return com.caldalix.pingo.databinding.ActivityMainBinding.bind(view, bindingComponent);
        // Layout names with digits, such as activity_order_detail1 and activity_orders2, keep the
        // digit in the binding class name, so the id and the class named in a case must be renamed
        // together when a layout is renamed.
        case com.caldalix.pingo.R.layout.activity_order_detail1:
          return com.caldalix.pingo.databinding.ActivityOrderDetail1Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_orders2:
          return com.caldalix.pingo.databinding.ActivityOrders2Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_printer:
          return com.caldalix.pingo.databinding.ActivityPrinterBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_qr:
          return com.caldalix.pingo.databinding.ActivityQrBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_qr_show:
          return com.caldalix.pingo.databinding.ActivityQrShowBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_receiver:
          return com.caldalix.pingo.databinding.ActivityReceiverBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_running:
          return com.caldalix.pingo.databinding.ActivityRunningBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_running2:
          return com.caldalix.pingo.databinding.ActivityRunning2Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_scan:
          return com.caldalix.pingo.databinding.ActivityScanBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_send_code:
          return com.caldalix.pingo.databinding.ActivitySendCodeBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_sign_in:
          return com.caldalix.pingo.databinding.ActivitySignInBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_splash:
          return com.caldalix.pingo.databinding.ActivitySplashBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_store:
          return com.caldalix.pingo.databinding.ActivityStoreBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_web:
          return com.caldalix.pingo.databinding.ActivityWebBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.activity_write_off:
          return com.caldalix.pingo.databinding.ActivityWriteOffBinding.bind(view, bindingComponent);
        // Dialog, fragment, item, popup and toolbar layouts go through the same path as
        // activities; nothing here distinguishes how or where the view was inflated.
        case com.caldalix.pingo.R.layout.dialog_pick_area:
          return com.caldalix.pingo.databinding.DialogPickAreaBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.dialog_pick_count:
          return com.caldalix.pingo.databinding.DialogPickCountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.dialog_pick_img:
          return com.caldalix.pingo.databinding.DialogPickImgBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.dialog_pick_img_web:
          return com.caldalix.pingo.databinding.DialogPickImgWebBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.dialog_pick_printer:
          return com.caldalix.pingo.databinding.DialogPickPrinterBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_discount:
          return com.caldalix.pingo.databinding.FragmentDiscountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_order1:
          return com.caldalix.pingo.databinding.FragmentOrder1Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_order2:
          return com.caldalix.pingo.databinding.FragmentOrder2Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_order3:
          return com.caldalix.pingo.databinding.FragmentOrder3Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_qr:
          return com.caldalix.pingo.databinding.FragmentQrBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_running:
          return com.caldalix.pingo.databinding.FragmentRunningBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.fragment_write_off:
          return com.caldalix.pingo.databinding.FragmentWriteOffBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_add_g_pop:
          return com.caldalix.pingo.databinding.ItemAddGPopBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_color:
          return com.caldalix.pingo.databinding.ItemColorBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_coupon:
          return com.caldalix.pingo.databinding.ItemCouponBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_devices:
          return com.caldalix.pingo.databinding.ItemDevicesBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_evaluation:
          return com.caldalix.pingo.databinding.ItemEvaluationBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_goods:
          return com.caldalix.pingo.databinding.ItemGoodsBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_goods_type:
          return com.caldalix.pingo.databinding.ItemGoodsTypeBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_image:
          return com.caldalix.pingo.databinding.ItemImageBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_main:
          return com.caldalix.pingo.databinding.ItemMainBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_order1:
          return com.caldalix.pingo.databinding.ItemOrder1Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_order2:
          return com.caldalix.pingo.databinding.ItemOrder2Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_order3:
          return com.caldalix.pingo.databinding.ItemOrder3Binding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_order_goods:
          return com.caldalix.pingo.databinding.ItemOrderGoodsBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_qr_code:
          return com.caldalix.pingo.databinding.ItemQrCodeBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_running:
          return com.caldalix.pingo.databinding.ItemRunningBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_simple:
          return com.caldalix.pingo.databinding.ItemSimpleBinding.bind(view, bindingComponent);
        // item_tab_kq and item_tab_qr are separate layouts with separate binding classes; their
        // cases differ only in the id and class named.
        case com.caldalix.pingo.R.layout.item_tab_kq:
          return com.caldalix.pingo.databinding.ItemTabKqBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_tab_qr:
          return com.caldalix.pingo.databinding.ItemTabQrBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.item_write_off:
          return com.caldalix.pingo.databinding.ItemWriteOffBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.layout_goods_type_pop:
          return com.caldalix.pingo.databinding.LayoutGoodsTypePopBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.layout_main_pager:
          return com.caldalix.pingo.databinding.LayoutMainPagerBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.layout_simple_pop:
          return com.caldalix.pingo.databinding.LayoutSimplePopBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.pop_discount:
          return com.caldalix.pingo.databinding.PopDiscountBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.pop_goods:
          return com.caldalix.pingo.databinding.PopGoodsBinding.bind(view, bindingComponent);
        // A layout with no case here gets no binding from this method; its lookups fall through to
        // the null return below until a case naming its id and class is added.
        case com.caldalix.pingo.R.layout.toolbar:
          return com.caldalix.pingo.databinding.ToolbarBinding.bind(view, bindingComponent);
        case com.caldalix.pingo.R.layout.toolbar1:
          return com.caldalix.pingo.databinding.Toolbar1Binding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including 0 from a failed getLayoutId; callers get null
    // rather than an exception and must check for it before use.
    return null;
  }
  /**
   * Overload for a binding that spans several root views; for every input it returns null, so a
   * caller passing a View array receives no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Converts a root tag to a layout id in two steps: the tag's String.hashCode picks a case, then
   * equals confirms the exact text. Returns 0 for a null tag, an unknown tag, or a tag whose hash
   * matches but whose text differs, so 0 is the single not-found value. Only tags ending in "_0"
   * appear in the cases, so the same layout name with any other suffix also yields 0.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The Java specification defines String.hashCode as s[0]*31^(n-1) + ... + s[n-1] in wrapping
    // int arithmetic. That makes the constant case labels below valid on every JVM, but any change
    // to a tag string must be matched by a change to its label.
    final int code = tag.hashCode();
    switch(code) {
      // Every case has this shape: a hash match is only a candidate, since distinct strings can
      // share a hash, and equals settles it. A failed equals breaks out of the switch to the final
      // return 0 rather than falling into the next case.
      case -1963784613: {
        if(tag.equals("layout/activity_add_discount_0")) {
          return com.caldalix.pingo.R.layout.activity_add_discount;
        }
        break;
      }
      case -495458598: {
        if(tag.equals("layout/activity_alter_pwd_0")) {
          return com.caldalix.pingo.R.layout.activity_alter_pwd;
        }
        break;
      }
      case -1851378003: {
        if(tag.equals("layout/activity_sign_in_0")) {
          return com.caldalix.pingo.R.layout.activity_sign_in;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.caldalix.pingo.R.layout.activity_web;
        }
        break;
      }
      case 320174309: {
        if(tag.equals("layout/pop_discount_0")) {
          return com.caldalix.pingo.R.layout.pop_discount;
        }
        break;
      }
      case -491440887: {
        if(tag.equals("layout/item_running_0")) {
          return com.caldalix.pingo.R.layout.item_running;
        }
        break;
      }
      case -424272096: {
        if(tag.equals("layout/activity_printer_0")) {
          return com.caldalix.pingo.R.layout.activity_printer;
        }
        break;
      }
      case -1336922749: {
        if(tag.equals("layout/item_tab_qr_0")) {
          return com.caldalix.pingo.R.layout.item_tab_qr;
        }
        break;
      }
      case -1488722319: {
        if(tag.equals("layout/item_main_0")) {
          return com.caldalix.pingo.R.layout.item_main;
        }
        break;
      }
      // The order of cases has no effect on the result; only the label values matter. If two tags
      // ever hash alike, both equals checks must sit under one label, since Java rejects duplicate
      // case labels.
      case 1658598300: {
        if(tag.equals("layout/fragment_discount_0")) {
          return com.caldalix.pingo.R.layout.fragment_discount;
        }
        break;
      }
      case -1854170467: {
        if(tag.equals("layout/activity_qr_0")) {
          return com.caldalix.pingo.R.layout.activity_qr;
        }
        break;
      }
      case -1337102456: {
        if(tag.equals("layout/item_tab_kq_0")) {
          return com.caldalix.pingo.R.layout.item_tab_kq;
        }
        break;
      }
      case 1831119719: {
        if(tag.equals("layout/activity_store_0")) {
          return com.caldalix.pingo.R.layout.activity_store;
        }
        break;
      }
      case -1399576186: {
        if(tag.equals("layout/fragment_running_0")) {
          return com.caldalix.pingo.R.layout.fragment_running;
        }
        break;
      }
      case -1880215146: {
        if(tag.equals("layout/layout_goods_type_pop_0")) {
          return com.caldalix.pingo.R.layout.layout_goods_type_pop;
        }
        break;
      }
      // fragment_order1, 2 and 3 differ only in one digit with two characters ("_0") after it, so
      // their hashes step by 31^2 = 961. That gives -1303117058 + 961 = -1303116097 here, and +
      // 961 again = -1303115136 for fragment_order3.
      case -1303116097: {
        if(tag.equals("layout/fragment_order2_0")) {
          return com.caldalix.pingo.R.layout.fragment_order2;
        }
        break;
      }
      case -1303115136: {
        if(tag.equals("layout/fragment_order3_0")) {
          return com.caldalix.pingo.R.layout.fragment_order3;
        }
        break;
      }
      case -425320342: {
        if(tag.equals("layout/activity_change_pwd_0")) {
          return com.caldalix.pingo.R.layout.activity_change_pwd;
        }
        break;
      }
      case -824311020: {
        if(tag.equals("layout/activity_change_login_pwd_0")) {
          return com.caldalix.pingo.R.layout.activity_change_login_pwd;
        }
        break;
      }
      case -1291106791: {
        if(tag.equals("layout/item_write_off_0")) {
          return com.caldalix.pingo.R.layout.item_write_off;
        }
        break;
      }
      case -800187426: {
        if(tag.equals("layout/item_coupon_0")) {
          return com.caldalix.pingo.R.layout.item_coupon;
        }
        break;
      }
      case -1303117058: {
        if(tag.equals("layout/fragment_order1_0")) {
          return com.caldalix.pingo.R.layout.fragment_order1;
        }
        break;
      }
      // Same arithmetic as the fragment_order tags: 804387611 for item_order1, plus 961 gives
      // 804388572 for item_order2, and plus 961 again gives 804389533 for item_order3, because the
      // digit sits two characters before the end.
      case 804387611: {
        if(tag.equals("layout/item_order1_0")) {
          return com.caldalix.pingo.R.layout.item_order1;
        }
        break;
      }
      case 804388572: {
        if(tag.equals("layout/item_order2_0")) {
          return com.caldalix.pingo.R.layout.item_order2;
        }
        break;
      }
      case 804389533: {
        if(tag.equals("layout/item_order3_0")) {
          return com.caldalix.pingo.R.layout.item_order3;
        }
        break;
      }
      // "layout/toolbar_0" and the later "layout/toolbar1_0" are distinct strings with different
      // hashes; a tag must equal one exactly, so neither one acts as a prefix match for the other.
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.caldalix.pingo.R.layout.toolbar;
        }
        break;
      }
      case -449893355: {
        if(tag.equals("layout/activity_order_detail1_0")) {
          return com.caldalix.pingo.R.layout.activity_order_detail1;
        }
        break;
      }
      case -1932187116: {
        if(tag.equals("layout/dialog_pick_count_0")) {
          return com.caldalix.pingo.R.layout.dialog_pick_count;
        }
        break;
      }
      case -1181420155: {
        if(tag.equals("layout/layout_simple_pop_0")) {
          return com.caldalix.pingo.R.layout.layout_simple_pop;
        }
        break;
      }
      case -454842253: {
        if(tag.equals("layout/activity_account_0")) {
          return com.caldalix.pingo.R.layout.activity_account;
        }
        break;
      }
      case 1343522356: {
        if(tag.equals("layout/pop_goods_0")) {
          return com.caldalix.pingo.R.layout.pop_goods;
        }
        break;
      }
      case 1603455176: {
        if(tag.equals("layout/dialog_pick_img_0")) {
          return com.caldalix.pingo.R.layout.dialog_pick_img;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.caldalix.pingo.R.layout.activity_main;
        }
        break;
      }
      case -319653186: {
        if(tag.equals("layout/layout_main_pager_0")) {
          return com.caldalix.pingo.R.layout.layout_main_pager;
        }
        break;
      }
      case -2130768042: {
        if(tag.equals("layout/fragment_write_off_0")) {
          return com.caldalix.pingo.R.layout.fragment_write_off;
        }
        break;
      }
      case 597136697: {
        if(tag.equals("layout/activity_scan_0")) {
          return com.caldalix.pingo.R.layout.activity_scan;
        }
        break;
      }
      case 270686429: {
        if(tag.equals("layout/activity_add_goods_type_0")) {
          return com.caldalix.pingo.R.layout.activity_add_goods_type;
        }
        break;
      }
      case -1972393115: {
        if(tag.equals("layout/item_add_g_pop_0")) {
          return com.caldalix.pingo.R.layout.item_add_g_pop;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.caldalix.pingo.R.layout.activity_splash;
        }
        break;
      }
      case -354782827: {
        if(tag.equals("layout/item_qr_code_0")) {
          return com.caldalix.pingo.R.layout.item_qr_code;
        }
        break;
      }
      case 1620727919: {
        if(tag.equals("layout/item_order_goods_0")) {
          return com.caldalix.pingo.R.layout.item_order_goods;
        }
        break;
      }
      case -415925081: {
        if(tag.equals("layout/item_devices_0")) {
          return com.caldalix.pingo.R.layout.item_devices;
        }
        break;
      }
      // "layout/dialog_pick_img_web_0" and "layout/dialog_pick_img_0" share a prefix but have
      // different hashes; the whole string decides which layout is returned, never a prefix.
      case 1476988573: {
        if(tag.equals("layout/dialog_pick_img_web_0")) {
          return com.caldalix.pingo.R.layout.dialog_pick_img_web;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.caldalix.pingo.R.layout.activity_about;
        }
        break;
      }
      case 597279220: {
        if(tag.equals("layout/item_evaluation_0")) {
          return com.caldalix.pingo.R.layout.item_evaluation;
        }
        break;
      }
      case -1970817521: {
        if(tag.equals("layout/activity_running2_0")) {
          return com.caldalix.pingo.R.layout.activity_running2;
        }
        break;
      }
      case -457908342: {
        if(tag.equals("layout/activity_send_code_0")) {
          return com.caldalix.pingo.R.layout.activity_send_code;
        }
        break;
      }
      case 55788138: {
        if(tag.equals("layout/item_simple_0")) {
          return com.caldalix.pingo.R.layout.item_simple;
        }
        break;
      }
      case 1321899909: {
        if(tag.equals("layout/activity_running_0")) {
          return com.caldalix.pingo.R.layout.activity_running;
        }
        break;
      }
      case 981477427: {
        if(tag.equals("layout/activity_orders2_0")) {
          return com.caldalix.pingo.R.layout.activity_orders2;
        }
        break;
      }
      case 1634969942: {
        if(tag.equals("layout/activity_goods_types_0")) {
          return com.caldalix.pingo.R.layout.activity_goods_types;
        }
        break;
      }
      case -1676866564: {
        if(tag.equals("layout/fragment_qr_0")) {
          return com.caldalix.pingo.R.layout.fragment_qr;
        }
        break;
      }
      case 470265632: {
        if(tag.equals("layout/item_goods_0")) {
          return com.caldalix.pingo.R.layout.item_goods;
        }
        break;
      }
      case 1867643285: {
        if(tag.equals("layout/activity_write_off_0")) {
          return com.caldalix.pingo.R.layout.activity_write_off;
        }
        break;
      }
      case -1578116229: {
        if(tag.equals("layout/item_goods_type_0")) {
          return com.caldalix.pingo.R.layout.item_goods_type;
        }
        break;
      }
      case -265716232: {
        if(tag.equals("layout/activity_evaluation_0")) {
          return com.caldalix.pingo.R.layout.activity_evaluation;
        }
        break;
      }
      case -372539236: {
        if(tag.equals("layout/activity_goods_0")) {
          return com.caldalix.pingo.R.layout.activity_goods;
        }
        break;
      }
      case -1079420340: {
        if(tag.equals("layout/toolbar1_0")) {
          return com.caldalix.pingo.R.layout.toolbar1;
        }
        break;
      }
      case -259451553: {
        if(tag.equals("layout/dialog_pick_printer_0")) {
          return com.caldalix.pingo.R.layout.dialog_pick_printer;
        }
        break;
      }
      case -202602837: {
        if(tag.equals("layout/activity_receiver_0")) {
          return com.caldalix.pingo.R.layout.activity_receiver;
        }
        break;
      }
      case 1910504737: {
        if(tag.equals("layout/activity_qr_show_0")) {
          return com.caldalix.pingo.R.layout.activity_qr_show;
        }
        break;
      }
      case 125011325: {
        if(tag.equals("layout/activity_discount_0")) {
          return com.caldalix.pingo.R.layout.activity_discount;
        }
        break;
      }
      case -493911940: {
        if(tag.equals("layout/activity_edit_qr_0")) {
          return com.caldalix.pingo.R.layout.activity_edit_qr;
        }
        break;
      }
      case 1212774381: {
        if(tag.equals("layout/item_color_0")) {
          return com.caldalix.pingo.R.layout.item_color;
        }
        break;
      }
      case -2056968854: {
        if(tag.equals("layout/dialog_pick_area_0")) {
          return com.caldalix.pingo.R.layout.dialog_pick_area;
        }
        break;
      }
      case -2119805979: {
        if(tag.equals("layout/item_image_0")) {
          return com.caldalix.pingo.R.layout.item_image;
        }
        break;
      }
      case 1643175038: {
        if(tag.equals("layout/activity_add_goods_0")) {
          return com.caldalix.pingo.R.layout.activity_add_goods;
        }
        break;
      }
    }
    // Reached when no case label equals the hash, or after a case's equals check fails and breaks.
    return 0;
  }
  /**
   * Returns the property name stored at index id in InnerBrLookup.sKeys, or null when id is
   * negative or past the end. Example: id 0 gives "_all", id 2 gives "autoPrinter", and id -1
   * gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds matter: the check keeps an out-of-range id from throwing
    // ArrayIndexOutOfBoundsException, and id equal to sKeys.length is already one past the last
    // index, hence >= rather than >.
    if(id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holding the table in a nested class means the JVM builds the array only when InnerBrLookup is
   * first used, on the first convertBrIdToString call, not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position is its numeric id, so inserting, removing or reordering entries changes
     * the name returned for every later id. Entries run in ascending character-code order, with
     * uppercase before '_' and '_' before lowercase. So "storeUserName" precedes "store_address",
     * "distributeName" precedes "distribute_cost", and "_all" comes first at index 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "ads",
      "autoPrinter",
      "average",
      "base_url",
      "bean",
      "card_pic",
      "channelType",
      "channelTypeName",
      "city_user_id",
      "classficate_id",
      "code",
      "code_url",
      "color",
      "community_id",
      "companyName",
      "count",
      "created_at",
      "delivery",
      "desk_num",
      "deviceName",
      "distributeName",
      "distribute_cost",
      "distribute_type",
      "editType",
      "eight",
      "endTime",
      "end_at",
      "end_time",
      "ended_at",
      "err_msg",
      "event",
      "five",
      "four",
      "good_pics",
      "good_type_id",
      "good_type_name",
      "goodsTypeBean",
      "hide",
      "historyIncome",
      "hotLine",
      "id",
      "idStr",
      "limit",
      "loading",
      "main_business",
      "money",
      "moneyName",
      "name",
      "newPwd",
      "newPwd1",
      "nine",
      "nonce",
      "num",
      "number",
      "numbers",
      "odm_user_id",
      "old_money",
      "one",
      "onlineStatus",
      "openStatusName",
      "openTime",
      "orderBean",
      "orderDetail",
      "orderDetailEvent",
      "page",
      "pagesize",
      "payStateName",
      "payType",
      "payTypeName",
      "paystate",
      "paytype",
      "phone",
      "point",
      "popEvent",
      "printNum",
      "print_num",
      "provinceCityRegion",
      "pwd",
      "pwdAgain",
      "qr_number",
      "qrcode_logo",
      "qrcode_name",
      "qrcode_num",
      "qrcode_url",
      "rateStr",
      "rec_status",
      "record",
      "remark",
      "replyNum",
      "replyStr",
      "roleStr",
      "runningType",
      "sales_number",
      "scanType",
      "searchKey",
      "selected",
      "seven",
      "sort",
      "startTime",
      "start_at",
      "start_time",
      "started_at",
      "state",
      "status",
      "statusStr",
      "stock_number",
      "storeBg",
      "storeId",
      "storeLogo",
      "storeName",
      "storeUserName",
      "store_address",
      "store_bg",
      "store_city",
      "store_city_name",
      "store_id",
      "store_logo",
      "store_province",
      "store_province_name",
      "store_region",
      "store_region_name",
      "store_user_id",
      "ten",
      "three",
      "tip",
      "title",
      "todayIncome",
      "transaction_rate",
      "two",
      "type",
      "typeName",
      "updated_at",
      "user_id",
      "username",
      "verify_status",
      "yunpay_id",
      "zero"};
  }
}
