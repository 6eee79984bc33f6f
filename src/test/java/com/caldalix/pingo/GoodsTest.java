package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldalix.pingo.databinding.ActivityAddGoodsBinding;
import com.caldalix.pingo.databinding.ActivityAddGoodsTypeBinding;
import com.caldalix.pingo.databinding.ActivityGoodsBinding;
import com.caldalix.pingo.databinding.ActivityGoodsTypesBinding;
import com.caldalix.pingo.databinding.ItemGoodsBinding;
import com.caldalix.pingo.databinding.ItemGoodsTypeBinding;
import com.caldalix.pingo.ui.goods.AddGoodsActivity;
import com.caldalix.pingo.ui.goods.AddGoodsTypeActivity;
import com.caldalix.pingo.ui.goods.GoodsActivity;
import com.caldalix.pingo.ui.goods.GoodsTypesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J16-J21: goods lists, off/on shelf, delete, add/edit with a picture, categories. */
public class GoodsTest extends Screens {

    @Test
    public void onShelfListShowsPagesRefreshesSearchesAndOpensOffShelf() throws Exception {
        GoodsActivity goods = openGoods();
        ActivityGoodsBinding b = binding(goods);
        ItemGoodsBinding first = row(b.smrvGoods, 0);
        assertEquals("越南红心火龙果", text(first.tvGoodsItemName));
        assertEquals("现价 ¥15.90", text(first.tvGoodsItemOldMoney));
        assertEquals("原价 ¥19.90", text(first.tvGoodsItemMoney));
        assertEquals("141", text(first.tvGoodsItemCount));
        assertEquals("55", text(first.tvGoodsItemSale));
        waitFor(() -> first.ivGoodsItemPic.getDrawable() != null);

        b.smrvGoods.smoothScrollToPosition(9);
        waitFor(() -> { idleFor(100); return count(b.smrvGoods) == 14; });
        assertEquals("海南香蕉", text(((ItemGoodsBinding) row(b.smrvGoods, 13)).tvGoodsItemName));
        server.find("goods", "14").addProperty("name", "火龙果");
        b.smrvGoods.scrollToPosition(0);
        pull(b.srlGoods);
        waitFor(() -> count(b.smrvGoods) == 10 && "火龙果".equals(text(((ItemGoodsBinding) row(b.smrvGoods, 0)).tvGoodsItemName)));

        b.etGoodsSearch.setText("西瓜");
        b.ivSearch.performClick();
        waitFor(() -> count(b.smrvGoods) == 2);
        assertEquals("西瓜汁", text(((ItemGoodsBinding) row(b.smrvGoods, 0)).tvGoodsItemName));
        assertEquals("西瓜果切", text(((ItemGoodsBinding) row(b.smrvGoods, 1)).tvGoodsItemName));

        GoodsActivity off = popup(goods, "已下架商品", GoodsActivity.class);
        RecyclerView offList = ((ActivityGoodsBinding) binding(off)).smrvGoods;
        waitFor(() -> count(offList) == 3);
        assertEquals("甘蔗汁", text(((ItemGoodsBinding) row(offList, 0)).tvGoodsItemName));
        assertNotNull(withText(off.getWindow().getDecorView(), "已下架商品"));
    }

    @Test
    public void takingOffAndPuttingBackMovesGoodsBetweenLists() throws Exception {
        GoodsActivity goods = openGoods();
        RecyclerView onList = ((ActivityGoodsBinding) binding(goods)).smrvGoods;
        ItemGoodsBinding first = row(onList, 0);
        first.getRoot().performLongClick();
        assertEquals(View.VISIBLE, first.llMenu.getVisibility());
        first.tvOnOff.performClick();
        shown("商品下架成功");
        assertEquals("1", server.find("goods", "14").get("hide").getAsString());
        assertEquals(9, count(onList));

        GoodsActivity off = popup(goods, "已下架商品", GoodsActivity.class);
        RecyclerView offList = ((ActivityGoodsBinding) binding(off)).smrvGoods;
        waitFor(() -> count(offList) == 4);
        ItemGoodsBinding back = row(offList, 3);
        assertEquals("越南红心火龙果", text(back.tvGoodsItemName));
        back.getRoot().performLongClick();
        assertEquals("上架", text(back.tvOnOff));
        back.tvOnOff.performClick();
        shown("商品上架成功");
        assertEquals("0", server.find("goods", "14").get("hide").getAsString());
        assertEquals(3, count(offList));
        waitFor(() -> count(onList) == 10 && "越南红心火龙果".equals(text(((ItemGoodsBinding) row(onList, 0)).tvGoodsItemName)));
    }

    @Test
    public void deletingGoodsRemovesThem() throws Exception {
        GoodsActivity goods = openGoods();
        RecyclerView list = ((ActivityGoodsBinding) binding(goods)).smrvGoods;
        ItemGoodsBinding first = row(list, 0);
        first.getRoot().performLongClick();
        first.tvDel.performClick();
        shown("商品删除成功");
        assertNull(server.find("goods", "14"));
        assertEquals(9, count(list));
        assertEquals("新西兰奇异果", text(((ItemGoodsBinding) row(list, 0)).tvGoodsItemName));
    }

    @Test
    public void addingAndEditingGoodsWithAPicture() throws Exception {
        GoodsActivity goods = openGoods();
        RecyclerView list = ((ActivityGoodsBinding) binding(goods)).smrvGoods;
        AddGoodsActivity add = popup(goods, "新增商品", AddGoodsActivity.class);
        ActivityAddGoodsBinding b = binding(add);
        pickType(add, "进口水果");
        assertEquals("进口水果", text(b.tvGoodsType1));
        field(add, "请输入商品名称").setText("金枕榴莲");
        field(add, "请输入原价").setText("99.00");
        field(add, "请输入现价").setText("88.00");
        b.textView2.setText("20");
        field(add, "请输入排序号").setText("18");
        b.rbGoodsOn.performClick();

        Uri album = Uri.parse("content://media/external/images/media/7");
        Robolectric.setupContentProvider(Album.class, "media");
        Album.path = picture("durian.png").getAbsolutePath();
        Intent pick = choosePicture(add, "从相册选择");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(album));
        shown("上传成功");
        JsonObject file = server.table("files").get(server.table("files").size() - 1);
        byte[] jpeg = fetch(file.get("pathurl").getAsString());
        assertEquals("ffd8", Integer.toHexString(jpeg[0] & 255) + Integer.toHexString(jpeg[1] & 255));
        waitFor(() -> b.ivAddGoodsPic.getDrawable() != null);

        b.btnAddGoodsSubmit.performClick();
        waitFor(add::isFinishing);
        shown("新增商品成功");
        JsonObject g = server.find("goods", "18");
        assertEquals("金枕榴莲|4|88.00|99.00|20|18|0", g.get("name").getAsString() + "|" + g.get("good_type_id").getAsString() + "|"
                + g.get("money").getAsString() + "|" + g.get("old_money").getAsString() + "|" + g.get("stock_number").getAsString()
                + "|" + g.get("sort").getAsString() + "|" + g.get("hide").getAsString());
        assertEquals(file.get("pathurl").getAsString(), g.get("good_pics").getAsString());
        waitFor(() -> count(list) == 10 && "金枕榴莲".equals(text(((ItemGoodsBinding) row(list, 0)).tvGoodsItemName)));
        ItemGoodsBinding row = row(list, 0);
        waitFor(() -> row.ivGoodsItemPic.getDrawable() != null);

        row.getRoot().performLongClick();
        row.tvEdit.performClick();
        AddGoodsActivity edit = next(AddGoodsActivity.class);
        ActivityAddGoodsBinding e = binding(edit);
        assertEquals("金枕榴莲", text(field(edit, "请输入商品名称")));
        assertEquals("进口水果", text(e.tvGoodsType1));
        field(edit, "请输入商品名称").setText("猫山王榴莲");
        field(edit, "请输入现价").setText("128.00");
        e.rbGoodsOff.performClick();
        Intent shot = choosePicture(edit, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = edit.getContentResolver().openOutputStream(out)) {
            os.write(Files.readAllBytes(picture("shot.png").toPath()));
        }
        shadowOf(edit).receiveResult(shot, Activity.RESULT_OK, null);
        waitFor(() -> server.table("files").size() == 2);
        String shotPath = server.table("files").get(1).get("pathurl").getAsString();
        waitFor(() -> shotPath.equals(e.getBean().getGood_pics()));
        e.btnAddGoodsSubmit.performClick();
        waitFor(edit::isFinishing);
        shown("编辑商品成功");
        assertEquals("猫山王榴莲|128.00|1|" + shotPath, g.get("name").getAsString() + "|" + g.get("money").getAsString() + "|"
                + g.get("hide").getAsString() + "|" + g.get("good_pics").getAsString());
        waitFor(() -> "越南红心火龙果".equals(text(((ItemGoodsBinding) row(list, 0)).tvGoodsItemName)));
    }

    @Test
    public void goodsFormAsksForEachRequiredField() throws Exception {
        AddGoodsActivity add = popup(openGoods(), "新增商品", AddGoodsActivity.class);
        ActivityAddGoodsBinding b = binding(add);
        b.btnAddGoodsSubmit.performClick();
        assertEquals("请选择商品分类", toast());
        pickType(add, "时令水果");
        b.btnAddGoodsSubmit.performClick();
        assertEquals("请输入名称", toast());
        field(add, "请输入商品名称").setText("蓝莓");
        field(add, "请输入原价").setText("30");
        field(add, "请输入现价").setText("25");
        field(add, "请输入排序号").setText("1");
        b.btnAddGoodsSubmit.performClick();
        assertEquals("请上传图片", toast());
        assertEquals(17, server.table("goods").size());
    }

    @Test
    public void categoriesListWithCountsAndDelete() throws Exception {
        GoodsTypesActivity types = popup(openGoods(), "分类管理", GoodsTypesActivity.class);
        ActivityGoodsTypesBinding b = binding(types);
        waitFor(() -> count(b.rvGoodsType) == 5);
        assertNotNull(withText(row(b.rvGoodsType, 0).getRoot(), "时令水果"));
        assertNotNull(withText(row(b.rvGoodsType, 0).getRoot(), "共5件商品"));
        assertNotNull(withText(row(b.rvGoodsType, 4).getRoot(), "共0件商品"));

        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 4)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "删除").performClick();
        shown("删除成功");
        assertNull(server.find("goods_types", "5"));
        waitFor(() -> count(b.rvGoodsType) == 4);
    }

    @Test
    public void categoryDeleteAndFormRefusals() throws Exception {
        GoodsTypesActivity types = popup(openGoods(), "分类管理", GoodsTypesActivity.class);
        ActivityGoodsTypesBinding b = binding(types);
        waitFor(() -> count(b.rvGoodsType) == 5);
        withText(b.getRoot(), "删除").performClick();
        assertEquals("请选择要删除的项目", toast());
        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 0)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "删除").performClick();
        shown("该分类下还有商品，不能删除");
        assertNotNull(server.find("goods_types", "1"));

        types.findViewById(R.id.action_add_store).performClick();
        AddGoodsTypeActivity add = next(AddGoodsTypeActivity.class);
        withText(add.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请输入类别名称", toast());
        assertEquals(5, server.table("goods_types").size());
    }

    @Test
    public void addingAndEditingACategory() throws Exception {
        GoodsTypesActivity types = popup(openGoods(), "分类管理", GoodsTypesActivity.class);
        ActivityGoodsTypesBinding b = binding(types);
        waitFor(() -> count(b.rvGoodsType) == 5);
        types.findViewById(R.id.action_add_store).performClick();
        AddGoodsTypeActivity add = next(AddGoodsTypeActivity.class);
        ActivityAddGoodsTypeBinding a = binding(add);
        field(add, "请输入类别名称").setText("坚果炒货");
        a.editText.setText("6");
        a.rbGoodsTypeClose.performClick();
        withText(a.getRoot(), "确定").performClick();
        waitFor(add::isFinishing);
        shown("添加成功");
        JsonObject t = server.find("goods_types", "6");
        assertEquals("坚果炒货|6|1", t.get("name").getAsString() + "|" + t.get("sort").getAsString() + "|" + t.get("hide").getAsString());
        waitFor(() -> count(b.rvGoodsType) == 6);
        assertNotNull(withText(row(b.rvGoodsType, 5).getRoot(), "坚果炒货"));

        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 5)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "编辑").performClick();
        AddGoodsTypeActivity edit = next(AddGoodsTypeActivity.class);
        ActivityAddGoodsTypeBinding e = binding(edit);
        assertEquals("坚果炒货", text(field(edit, "请输入类别名称")));
        assertTrue(e.rbGoodsTypeClose.isChecked());
        field(edit, "请输入类别名称").setText("干果");
        e.editText.setText("0");
        e.rbGoodsTypeOpen.performClick();
        withText(e.getRoot(), "确定").performClick();
        waitFor(edit::isFinishing);
        shown("修改成功");
        assertEquals("干果|0|0", t.get("name").getAsString() + "|" + t.get("sort").getAsString() + "|" + t.get("hide").getAsString());
        waitFor(() -> withText(row(b.rvGoodsType, 0).getRoot(), "干果") != null);
    }

    /** The owner signs in and opens the goods screen from the home menu; the first page is shown. */
    private static GoodsActivity openGoods() throws Exception {
        openMenu(signIn("boss", "boss1234"), "3");
        GoodsActivity goods = next(GoodsActivity.class);
        waitFor(() -> count(((ActivityGoodsBinding) binding(goods)).smrvGoods) == 10);
        return goods;
    }

    /** Opens the goods screen's "more" popup, taps the entry with this text and opens the screen it starts. */
    private static <T extends Activity> T popup(GoodsActivity goods, String entry, Class<T> cls) throws Exception {
        settle();
        goods.findViewById(R.id.action_more).performClick();
        settle();
        View content = latestPopup().getContentView();
        ((View) withText(content, entry).getParent()).performClick();
        return next(cls);
    }

    /** Taps the category field and picks the category with this name from its drop-down. */
    private static void pickType(AddGoodsActivity add, String name) throws Exception {
        ActivityAddGoodsBinding b = binding(add);
        ((View) b.tvGoodsType1.getParent()).performClick();
        waitFor(() -> latestPopup() != null
                && latestPopup().isShowing());
        View list = find(latestPopup().getContentView(),
                v -> v instanceof RecyclerView);
        waitFor(() -> find(list, v -> v instanceof TextView && name.equals(text(v))) != null);
        find(list, v -> v instanceof TextView && name.equals(text(v))).performClick();
        settle();
    }

    /** Taps the picture, grants the camera/storage permissions as the user would, picks album or camera. */
    private static Intent choosePicture(Activity activity, String choice) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ActivityAddGoodsBinding) binding(activity)).ivAddGoodsPic.performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        return started;
    }

    /** A real PNG picture file (one solid colour) as a camera or album would hold it. */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        Files.copy(new File("stubs/server/uploads/goods1.png").toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    /** A file as the server serves it. */
    private static byte[] fetch(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            assertEquals(200, r.code());
            return r.body().bytes();
        }
    }

    /** Waits until a toast with this text has been shown (later toasts may cover it). */
    private static void shown(String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static EditText field(Activity activity, String hint) {
        return (EditText) find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The binding of a laid-out row. */
    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * A finger pulls the list down; then the spinner's animation ends as the next drawn frame
     * would end it (Robolectric steps view animations but never draws, so never ends them).
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        settle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 410, 0));
        assertTrue(layout.isRefreshing());
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The album: a MediaStore images provider whose rows carry the picture's file path in DATA. */
    public static class Album extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{uri.getLastPathSegment(), path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
