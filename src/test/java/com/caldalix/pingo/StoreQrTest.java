/*
 * UI tests for editing the store profile, listing QR codes by tab and saving one as a picture, and
 * setting the table number of an ordering code. Each change is checked in the test server's tables
 * and, for the store, also on the home screen and in ACache. pickTime, list and takePhoto wrap the
 * time dialog, the QR fragments' lists and the camera path. takePhoto's count argument is the
 * total number of uploads expected so far, so it depends on the uploads made earlier in the same
 * test.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomSheetDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TimePicker;

import com.caldalix.pingo.common.ACache;
import com.caldalix.pingo.databinding.ActivityEditQrBinding;
import com.caldalix.pingo.databinding.ActivityMainBinding;
import com.caldalix.pingo.databinding.ActivityQrBinding;
import com.caldalix.pingo.databinding.ActivityStoreBinding;
import com.caldalix.pingo.databinding.FragmentQrBinding;
import com.caldalix.pingo.databinding.ItemQrCodeBinding;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.ui.MainActivity;
import com.caldalix.pingo.ui.qr.EditQrActivity;
import com.caldalix.pingo.ui.qr.QrActivity;
import com.caldalix.pingo.ui.qr.QrFragment;
import com.caldalix.pingo.ui.store.StoreActivity;
import com.caldalix.pingo.util.PermissionUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The store profile, the QR code tabs and their download, an ordering code's table. */
public class StoreQrTest extends Screens {

    @Test
    public void storeEditChangesTheServerStoreAndTheHome() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        openMenu(main, "4");
        StoreActivity store = next(StoreActivity.class);
        ActivityStoreBinding b = binding(store);
        View root = b.getRoot();
        waitFor(() -> b.getBean() != null);
        // These are the store's values as loaded from the server, checked before anything is
        // changed.
        assertEquals("鲜果时光(天河店)", text(field(root, "请输入店铺名称")));
        assertEquals("广东省 广州市 天河区", text(field(root, "请选择地区")));
        assertTrue(b.rbTypeStoreOpen.isChecked() && b.rbGive.isChecked());

        field(root, "请输入店铺名称").setText("鲜果时光(总店)");
        field(root, "请输入联系电话").setText("020-12345678");
        field(root, "请输入详细地址").setText("文一路9号");
        field(root, "请输入主营业务").setText("进口水果");
        field(root, "请输入配送费").setText("6.50");
        field(root, "请输入打印份数").setText("2");
        field(root, "请输入备注").setText("周一休息");
        field(root, "请输入随机码").setText("5");
        field(root, "请输入云支付ID").setText("YP001");
        ((View) field(root, "请选择地区").getParent()).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province) != null);
        Dialog area = ShadowDialog.getLatestDialog();
        withText(area.findViewById(R.id.wheel_province), "浙江省").performClick();
        withText(area.findViewById(R.id.wheel_city), "宁波市").performClick();
        withText(area.findViewById(R.id.wheel_region), "海曙区").performClick();
        area.findViewById(R.id.tv_area_ok).performClick();
        settle();
        // The picked area is shown joined with full-width commas, and the choice is cached under
        // province_city.
        assertEquals("浙江省，宁波市，海曙区", text(field(root, "请选择地区")));
        assertNotNull(ACache.get(store).getAsObject("province_city"));
        ((View) field(root, "请选择地区").getParent()).performClick();
        // Reopening must show a new, visible dialog rather than the one already closed.
        assertTrue(ShadowDialog.getLatestDialog() != area && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_area_ok).performClick();

        ((View) field(root, "请选择营业时间").getParent()).performClick();
        // The first pick sets the start time and the second the end time, giving "08:30-21:45".
        pickTime(store, 8, 30);
        pickTime(store, 21, 45);
        assertEquals("08:30-21:45", text(field(root, "请选择营业时间")));
        b.rbTypeStoreOff.performClick();
        b.rbTake.performClick();

        allowCamera();
        b.ivStoreLogo.performClick();
        assertEquals(Intent.ACTION_PICK, picture(store, "从相册选择").getAction());
        // The gallery pick must produce exactly one upload, whose path becomes the bean's
        // store_logo.
        waitFor(() -> server.table("files").size() == 1 && file(0).equals(b.getBean().getStore_logo()));

        b.ivStoreBg.performClick();
        // 2 is the total count: the logo upload plus this background photo.
        takePhoto(store, 2);

        withText(root, "保存").performClick();
        waitFor(store::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject s = server.find("stores", "1");
        // The last five values are the three area ids stored for the picked province, city and
        // region, the hours, then state "0" and delivery "0" from the two radio buttons.
        assertEquals("鲜果时光(总店)|020-12345678|文一路9号|进口水果|6.50|2|周一休息|5|YP001|330000|330200|330203|08:30-21:45|0|0",
                String.join("|", str(s, "name"), str(s, "phone"), str(s, "store_address"), str(s, "main_business"),
                        str(s, "distribute_cost"), str(s, "print_num"), str(s, "remark"), str(s, "nonce"),
                        str(s, "yunpay_id"), str(s, "store_province"),
                        str(s, "store_city"), str(s, "store_region"), str(s, "start_at"), str(s, "state"), str(s, "delivery")));
        assertEquals(file(0), str(s, "store_logo"));
        assertEquals(file(1), str(s, "store_bg"));
        // The .jpg ending is expected because the Tiny stub compresses pictures into a .jpg temp
        // file and the server takes the extension from the uploaded file name. Size above 0 means
        // real bytes arrived.
        assertTrue(str(s, "store_logo").endsWith(".jpg") && server.table("files").get(0).get("size").getAsInt() > 0);

        // After saving, the home screen must show the new name, the new hours and "休息中" for the
        // closed state. The cached Store must hold the new name and region id.
        settle();
        View home = ((ActivityMainBinding) binding(main)).getRoot();
        assertNotNull(withText(home, "鲜果时光(总店)"));
        assertNotNull(withText(home, "营业时间：08:30-21:45"));
        assertNotNull(withText(home, "休息中"));
        Store cached = (Store) ACache.get(store).getAsObject("store");
        assertEquals("鲜果时光(总店)", cached.getName());
        assertEquals("330203", cached.getStore_region());
    }

    @Test
    public void storeThatDidNotLoadOpensNoPicker() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        garble("stores", "phone");
        openMenu(main, "4");
        ActivityStoreBinding b = binding(next(StoreActivity.class));
        shown("获取店铺失败");
        ((View) field(b.getRoot(), "请选择地区").getParent()).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void pictureAfterAskingPermissionGoesToTheTappedImage() throws Exception {
        openMenu(signIn("boss", "boss1234"), "4");
        StoreActivity store = next(StoreActivity.class);
        ActivityStoreBinding b = binding(store);
        waitFor(() -> b.getBean() != null);
        b.ivStoreBg.performClick();
        assertArrayEquals(PERMISSIONS, shadowOf(store).getLastRequestedPermission().requestedPermissions);
        store.onRequestPermissionsResult(PermissionUtil.CAMERA, PERMISSIONS, new int[]{0, -1, -1});
        assertEquals("您拒绝该App拍照的权限, 请从系统设置中打开", toast());

        b.ivStoreBg.performClick();
        allowCamera();
        store.onRequestPermissionsResult(PermissionUtil.CAMERA, PERMISSIONS, new int[]{0, 0, 0});
        takePhoto(store, 1);
        withText(b.getRoot(), "保存").performClick();
        waitFor(store::isFinishing);
        JsonObject s = server.find("stores", "1");
        assertEquals(file(0), str(s, "store_bg"));
        assertEquals("uploads/store_logo.png", str(s, "store_logo"));
    }

    @Test
    public void qrTabsListTheCodesAndDownloadSavesThePicture() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        openMenu(main, "5");
        QrActivity qr = next(QrActivity.class);
        ActivityQrBinding b = binding(qr);
        assertEquals(4, b.tlQr.getTabCount());
        String[] types = {"1", "4", "2", "3"};
        for (int i = 0; i < 4; i++) {
            // Copied into a final variable so the lambda below can use it, because i changes.
            final int page = i;
            b.tlQr.getTabAt(i).select();
            RecyclerView rv = list(qr, i);
            int count = 0;
            for (JsonObject q : server.table("qrcodes")) {
                if (types[i].equals(str(q, "type"))) {
                    count++;
                    String number = "编号：" + str(q, "qrcode_num");
                    // Waits per code because the list fills asynchronously; the list is fetched
                    // again inside the lambda each time.
                    waitFor(() -> withText(list(qr, page), number) != null);
                }
            }
            assertEquals(count, count(rv));
            ItemQrCodeBinding row = row(rv, 0);
            waitFor(() -> row.ivQr.getDrawable() != null);
            // Only i == 2 expects VISIBLE.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, row.btnSetting.getVisibility());
        }
        b.tlQr.getTabAt(0).select();
        RecyclerView groups = list(qr, 0);
        assertNotNull(withText(groups, "阳光玫瑰3人团"));
        ItemQrCodeBinding row = row(groups, 0);
        assertEquals("下载拼团码", text(row.btnDownload));

        row.btnDownload.performClick();
        // The download must add exactly one image to MediaStore, with a display name starting
        // "Material" and a non-empty file behind its DATA path.
        waitFor(() -> "保存成功".equals(toast()));
        try (Cursor saved = qr.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertTrue(saved.getString(0).startsWith("Material"));
            assertTrue(new File(saved.getString(1)).length() > 0);
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void orderingCodeTableIsSet() throws Exception {
        MainActivity main = signIn("boss", "boss1234");
        openMenu(main, "5");
        QrActivity qr = next(QrActivity.class);
        ((ActivityQrBinding) binding(qr)).tlQr.getTabAt(2).select();
        RecyclerView rv = list(qr, 2);
        waitFor(() -> count(rv) == 3);
        ((ItemQrCodeBinding) row(rv, 0)).btnSetting.performClick();
        EditQrActivity edit = next(EditQrActivity.class);
        ActivityEditQrBinding e = binding(edit);
        assertEquals("1", text(e.editText));
        assertNotNull(withText(e.getRoot(), "QR1004"));
        e.editText.setText("");
        withText(e.getRoot(), "保存").performClick();
        // The empty value is refused with a toast, and the edit screen stays open.
        assertEquals("请输入桌号", toast());

        e.editText.setText("A8");
        withText(e.getRoot(), "保存").performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("A8", str(server.find("qrcodes", "4"), "desk_num"));
        waitFor(() -> withText(list(qr, 2), "桌号：A8") != null);
    }

    /** Sets the open time picker to hour:minute and confirms it. */
    private static void pickTime(StoreActivity activity, int hour, int minute) throws Exception {
        pick(activity, p -> {
            TimePicker time = (TimePicker) find(p, v -> v instanceof TimePicker);
            time.setHour(hour);
            time.setMinute(minute);
        });
    }

    /** The list of the QR tab at this position, laid out. */
    private static RecyclerView list(QrActivity qr, int position) {
        // Casts the page at this position of vp_qr to a QrFragment and lays out its rvQr at 1080
        // by 6000 pixels. A RecyclerView binds only the rows that fit, so the tall size lets all
        // rows be created.
        return layout(((FragmentQrBinding) binding((QrFragment) page(qr, R.id.vp_qr, position))).rvQr, 1080, 6000);
    }

    /** Takes a photo from the open picture sheet, as the camera app would, and waits for its upload. */
    private static void takePhoto(StoreActivity store, int uploads) throws Exception {
        picture(store, "拍照");
        Store bean = ((ActivityStoreBinding) binding(store)).getBean();
        waitFor(() -> server.table("files").size() == uploads && file(uploads - 1).equals(bean.getStore_bg()));
    }
}
