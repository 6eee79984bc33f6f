/*
 * Robolectric tests for the goods screens: the on-shelf and off-shelf lists, the add and edit form
 * with a picture upload, and category management. Each test signs in as the owner and opens the
 * goods screen once its first page of 10 rows is shown. Other screens are reached through the
 * toolbar's more popup. A long press on a row shows its action menu. Each change is checked in the
 * server tables as well as in the lists. Uploaded pictures are fetched back from the server over
 * HTTP so their bytes can be checked.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Goods lists, off/on shelf, delete, add/edit with a picture, categories. */
public class GoodsTest extends Screens {

    @Test
    public void onShelfListShowsPagesRefreshesSearchesAndOpensOffShelf() throws Exception {
        GoodsActivity goods = openGoods();
        ActivityGoodsBinding b = binding(goods);
        // Row 0 is goods 14, the one that later steps rename, take off, delete or push down.
        ItemGoodsBinding first = row(b.smrvGoods, 0);
        assertEquals("越南红心火龙果", text(first.tvGoodsItemName));
        assertEquals("现价 ¥15.90", text(first.tvGoodsItemOldMoney));
        assertEquals("原价 ¥19.90", text(first.tvGoodsItemMoney));
        assertEquals("141", text(first.tvGoodsItemCount));
        assertEquals("55", text(first.tvGoodsItemSale));
        waitFor(() -> first.ivGoodsItemPic.getDrawable() != null);

        // page 2 fails once and is asked for again
        Runnable undo = garble("goods", "sales_number");
        // Smooth-scrolling to row 9 reaches the end of the first page and asks for the next. Each
        // poll calls frames() to drive the animation until the error toast shows.
        b.smrvGoods.smoothScrollToPosition(9);
        waitFor(() -> { frames(); return ShadowToast.showedToast("网络错误"); });
        undo.run();
        // Going back to the top and down again makes the list reach its end a second time, so it
        // asks for page 2 again.
        b.smrvGoods.scrollToPosition(0);
        frames();
        b.smrvGoods.smoothScrollToPosition(9);
        // There are 14 goods on the shelf: 10 on the first page and 4 on the second.
        waitFor(() -> { frames(); return count(b.smrvGoods) == 14; });
        assertEquals("海南香蕉", text(((ItemGoodsBinding) row(b.smrvGoods, 13)).tvGoodsItemName));
        server.find("goods", "14").addProperty("name", "火龙果");
        b.smrvGoods.scrollToPosition(0);
        pull(b.srlGoods);
        // After the pull the list holds only 10 rows again, with the new name at the top. The
        // refresh reloads page 1 and drops page 2.
        waitFor(() -> count(b.smrvGoods) == 10 && "火龙果".equals(text(((ItemGoodsBinding) row(b.smrvGoods, 0)).tvGoodsItemName)));

        b.etGoodsSearch.setText("西瓜");
        b.ivSearch.performClick();
        // The search keeps only the two goods whose names contain the term.
        waitFor(() -> count(b.smrvGoods) == 2);
        assertEquals("西瓜汁", text(((ItemGoodsBinding) row(b.smrvGoods, 0)).tvGoodsItemName));
        assertEquals("西瓜果切", text(((ItemGoodsBinding) row(b.smrvGoods, 1)).tvGoodsItemName));

        GoodsActivity off = popup(goods, "已下架商品", GoodsActivity.class);
        RecyclerView offList = ((ActivityGoodsBinding) binding(off)).smrvGoods;
        // The off-shelf list opens on the same activity class with 3 goods and its own title.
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
        // The long press shows the row's action menu.
        assertEquals(View.VISIBLE, first.llMenu.getVisibility());
        first.tvOnOff.performClick();
        shown("商品下架成功");
        assertEquals("1", str(server.find("goods", "14"), "hide"));
        // The row leaves the on-shelf list at once: from 10 rows to 9.
        assertEquals(9, count(onList));

        GoodsActivity off = popup(goods, "已下架商品", GoodsActivity.class);
        RecyclerView offList = ((ActivityGoodsBinding) binding(off)).smrvGoods;
        // The off-shelf list grows from 3 to 4, with the taken-off goods last.
        waitFor(() -> count(offList) == 4);
        ItemGoodsBinding back = row(offList, 3);
        assertEquals("越南红心火龙果", text(back.tvGoodsItemName));
        back.getRoot().performLongClick();
        assertEquals("上架", text(back.tvOnOff));
        back.tvOnOff.performClick();
        shown("商品上架成功");
        assertEquals("0", str(server.find("goods", "14"), "hide"));
        assertEquals(3, count(offList));
        // Once it is put back, the on-shelf list returns to 10 rows with it first again.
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
        // The goods is gone from the server, and the next goods moves up to row 0.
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
        // The category is picked through the parent of its text view. This category is stored
        // below as good_type_id 4.
        choose((View) b.tvGoodsType1.getParent(), "进口水果");
        assertEquals("进口水果", text(b.tvGoodsType1));
        field(b.getRoot(), "请输入商品名称").setText("金枕榴莲");
        field(b.getRoot(), "请输入原价").setText("99.00");
        field(b.getRoot(), "请输入现价").setText("88.00");
        // textView2 holds the stock, stored as stock_number 20.
        b.textView2.setText("20");
        field(b.getRoot(), "请输入排序号").setText("18");
        b.rbGoodsOn.performClick();

        allowCamera();
        b.ivAddGoodsPic.performClick();
        // The gallery choice starts an ACTION_PICK intent, and the picked image is uploaded.
        assertEquals(Intent.ACTION_PICK, picture(add, "从相册选择").getAction());
        shown("上传成功");
        // The newest uploaded file is the last entry of the files table.
        String path = file(server.table("files").size() - 1);
        byte[] jpeg = fetch(path);
        // The first two bytes ff d8 are the JPEG start-of-image marker.
        assertEquals("ffd8", Integer.toHexString(jpeg[0] & 255) + Integer.toHexString(jpeg[1] & 255));
        waitFor(() -> b.ivAddGoodsPic.getDrawable() != null);

        b.btnAddGoodsSubmit.performClick();
        waitFor(add::isFinishing);
        shown("新增商品成功");
        // The server was seeded with 17 goods (the form test counts them), so the new one gets id
        // 18.
        JsonObject g = server.find("goods", "18");
        // The on-shelf radio stored hide as 0, and the prices keep the two decimals typed.
        assertEquals("金枕榴莲|4|88.00|99.00|20|18|0", String.join("|", str(g, "name"), str(g, "good_type_id"), str(g, "money"),
                str(g, "old_money"), str(g, "stock_number"), str(g, "sort"), str(g, "hide")));
        assertEquals(path, str(g, "good_pics"));
        waitFor(() -> count(list) == 10 && "金枕榴莲".equals(text(((ItemGoodsBinding) row(list, 0)).tvGoodsItemName)));
        ItemGoodsBinding row = row(list, 0);
        waitFor(() -> row.ivGoodsItemPic.getDrawable() != null);

        row.getRoot().performLongClick();
        row.tvEdit.performClick();
        AddGoodsActivity edit = next(AddGoodsActivity.class);
        ActivityAddGoodsBinding e = binding(edit);
        assertEquals("金枕榴莲", text(field(e.getRoot(), "请输入商品名称")));
        assertEquals("进口水果", text(e.tvGoodsType1));
        field(e.getRoot(), "请输入商品名称").setText("猫山王榴莲");
        field(e.getRoot(), "请输入现价").setText("128.00");
        // The off-shelf radio makes the edit store hide as 1.
        e.rbGoodsOff.performClick();
        allowCamera();
        e.ivAddGoodsPic.performClick();
        // The camera choice starts an image-capture intent; its upload becomes the second file.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, picture(edit, "拍照").getAction());
        waitFor(() -> server.table("files").size() == 2);
        String shotPath = file(1);
        // The submit waits until the form's bean holds the new picture path.
        waitFor(() -> shotPath.equals(e.getBean().getGood_pics()));
        e.btnAddGoodsSubmit.performClick();
        waitFor(edit::isFinishing);
        shown("编辑商品成功");
        assertEquals("猫山王榴莲|128.00|1|" + shotPath, String.join("|", str(g, "name"), str(g, "money"), str(g, "hide"), str(g, "good_pics")));
        // Taken off by the edit, the new goods leaves row 0 to goods 14 again.
        waitFor(() -> "越南红心火龙果".equals(text(((ItemGoodsBinding) row(list, 0)).tvGoodsItemName)));
    }

    @Test
    public void goodsFormAsksForEachRequiredField() throws Exception {
        AddGoodsActivity add = popup(openGoods(), "新增商品", AddGoodsActivity.class);
        ActivityAddGoodsBinding b = binding(add);
        b.btnAddGoodsSubmit.performClick();
        // The form refuses in a set order: category first, then name, then picture.
        assertEquals("请选择商品分类", toast());
        choose((View) b.tvGoodsType1.getParent(), "时令水果");
        b.btnAddGoodsSubmit.performClick();
        assertEquals("请输入名称", toast());
        field(b.getRoot(), "请输入商品名称").setText("蓝莓");
        field(b.getRoot(), "请输入原价").setText("30");
        field(b.getRoot(), "请输入现价").setText("25");
        field(b.getRoot(), "请输入排序号").setText("1");
        b.btnAddGoodsSubmit.performClick();
        assertEquals("请上传图片", toast());
        // None of the refused submits reached the server; it still holds 17 goods.
        assertEquals(17, server.table("goods").size());
    }

    @Test
    public void categoriesListWithCountsAndDelete() throws Exception {
        GoodsTypesActivity types = popup(openGoods(), "分类管理", GoodsTypesActivity.class);
        ActivityGoodsTypesBinding b = binding(types);
        // There are 5 categories. The first holds 5 goods and the last none.
        waitFor(() -> count(b.rvGoodsType) == 5);
        assertNotNull(withText(row(b.rvGoodsType, 0).getRoot(), "时令水果"));
        assertNotNull(withText(row(b.rvGoodsType, 0).getRoot(), "共5件商品"));
        assertNotNull(withText(row(b.rvGoodsType, 4).getRoot(), "共0件商品"));

        // a pick scrolled away and back is dropped when another row is picked
        layout(b.rvGoodsType, 480, 10);
        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 0)).rbItemGoodsType.performClick();
        for (int i = 1; i <= 4; i++) {
            // Fetching rows 1 to 4 one by one scrolls row 0 away and back.
            row(b.rvGoodsType, i);
        }
        // The pick survives the trip out of view.
        assertTrue(((ItemGoodsTypeBinding) row(b.rvGoodsType, 0)).rbItemGoodsType.isChecked());
        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 1)).rbItemGoodsType.performClick();
        // Picking row 1 unchecks row 0, so only one category is picked at a time.
        assertFalse(((ItemGoodsTypeBinding) row(b.rvGoodsType, 0)).rbItemGoodsType.isChecked());

        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 4)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "删除").performClick();
        shown("删除成功");
        assertNull(server.find("goods_types", "5"));
        waitFor(() -> count(b.rvGoodsType) == 4);
        // the reload after a delete leaves nothing selected
        withText(b.getRoot(), "编辑").performClick();
        assertEquals("请选择要编辑的项目", toast());
    }

    @Test
    public void categoryDeleteAndFormRefusals() throws Exception {
        GoodsTypesActivity types = popup(openGoods(), "分类管理", GoodsTypesActivity.class);
        ActivityGoodsTypesBinding b = binding(types);
        waitFor(() -> count(b.rvGoodsType) == 5);
        withText(b.getRoot(), "删除").performClick();
        // Delete with nothing picked is refused locally.
        assertEquals("请选择要删除的项目", toast());
        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 0)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "删除").performClick();
        // Category 1 still holds 5 goods, so the server refuses to delete it and keeps it.
        shown("该分类下还有商品，不能删除");
        assertNotNull(server.find("goods_types", "1"));

        types.findViewById(R.id.action_add_store).performClick();
        AddGoodsTypeActivity add = next(AddGoodsTypeActivity.class);
        withText(add.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请输入类别名称", toast());
        // An empty name is refused, and the table still has 5 categories.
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
        field(a.getRoot(), "请输入类别名称").setText("坚果炒货");
        // editText holds the sort order, 6 here.
        a.editText.setText("6");
        // The close radio stores hide as 1.
        a.rbGoodsTypeClose.performClick();
        withText(a.getRoot(), "确定").performClick();
        waitFor(add::isFinishing);
        shown("添加成功");
        JsonObject t = server.find("goods_types", "6");
        // The new category gets id 6, after the 5 seeded ones.
        assertEquals("坚果炒货|6|1", String.join("|", str(t, "name"), str(t, "sort"), str(t, "hide")));
        waitFor(() -> count(b.rvGoodsType) == 6);
        assertNotNull(withText(row(b.rvGoodsType, 5).getRoot(), "坚果炒货"));

        ((ItemGoodsTypeBinding) row(b.rvGoodsType, 5)).rbItemGoodsType.performClick();
        withText(b.getRoot(), "编辑").performClick();
        AddGoodsTypeActivity edit = next(AddGoodsTypeActivity.class);
        ActivityAddGoodsTypeBinding e = binding(edit);
        assertEquals("坚果炒货", text(field(e.getRoot(), "请输入类别名称")));
        // The edit form opens with the closed state still set.
        assertTrue(e.rbGoodsTypeClose.isChecked());
        field(e.getRoot(), "请输入类别名称").setText("干果");
        // Sort 0 is what moves it to row 0 in the final wait.
        e.editText.setText("0");
        e.rbGoodsTypeOpen.performClick();
        withText(e.getRoot(), "确定").performClick();
        waitFor(edit::isFinishing);
        shown("修改成功");
        assertEquals("干果|0|0", String.join("|", str(t, "name"), str(t, "sort"), str(t, "hide")));
        waitFor(() -> withText(row(b.rvGoodsType, 0).getRoot(), "干果") != null);
    }

    /** The owner signs in and opens the goods screen from the home menu; the first page is shown. */
    private static GoodsActivity openGoods() throws Exception {
        openMenu(signIn("boss", "boss1234"), "3");
        GoodsActivity goods = next(GoodsActivity.class);
        // The screen counts as ready once its first page shows 10 rows.
        waitFor(() -> count(((ActivityGoodsBinding) binding(goods)).smrvGoods) == 10);
        return goods;
    }

    /** Opens the goods screen's "more" popup, taps the entry with this text and opens the screen it starts. */
    private static <T extends Activity> T popup(GoodsActivity goods, String entry, Class<T> cls) throws Exception {
        // Pending work is run first, then the entry is chosen from the toolbar's more button.
        settle();
        choose(goods.findViewById(R.id.action_more), entry);
        return next(cls);
    }

    /** A file as the server serves it. */
    private static byte[] fetch(String path) throws Exception {
        // The file is fetched with a plain GET on the server's base url plus the stored path.
        // try-with-resources closes the response after the body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            assertEquals(200, r.code());
            return r.body().bytes();
        }
    }
}
