/*
 * Robolectric tests for the coupon and review screens, driven through their bound views against
 * the shared fake server. Coupon tests seed or prune the server's coupons table and open the
 * three-tab coupon screen. They add or edit coupons through the form opened from the toolbar
 * popup, then check both the stored record and the refreshed tab. Review tests check the header
 * totals, paging with one forced failure, and that the hide and reply actions update both the
 * server record and the row. Helpers map a coupon kind to its tab page, read a card's colour from
 * its background bitmap, and wait for tabs and lists to fill.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowToast;
import android.support.v4.widget.SwipeRefreshLayout;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldalix.pingo.entity.Coupon;
import com.caldalix.pingo.databinding.ActivityAddDiscountBinding;
import com.caldalix.pingo.databinding.ActivityDiscountBinding;
import com.caldalix.pingo.databinding.ActivityEvaluationBinding;
import com.caldalix.pingo.databinding.FragmentDiscountBinding;
import com.caldalix.pingo.databinding.ItemColorBinding;
import com.caldalix.pingo.databinding.ItemCouponBinding;
import com.caldalix.pingo.databinding.ItemEvaluationBinding;
import com.caldalix.pingo.ui.discount.AddDiscountActivity;
import com.caldalix.pingo.ui.discount.DiscountActivity;
import com.caldalix.pingo.ui.evaluation.EvaluationActivity;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;

/** Coupons by kind, adding and editing them; reviews, hiding and replying. */
public class CouponReviewTest extends Screens {

    @Test
    public void couponTabsListEachKindAndPage() throws Exception {
        // Eight deep copies of coupon 1, with ids 20 to 27, push its tab past one page: 10 rows
        // first, then 12. deepCopy keeps the id change off the original record.
        for (int i = 0; i < 8; i++) {
            JsonObject c = server.find("coupons", "1").deepCopy();
            c.addProperty("id", "" + (20 + i));
            server.table("coupons").add(c);
        }
        DiscountActivity discount = coupons();
        ActivityDiscountBinding b = binding(discount);
        // There is one tab for each coupon kind.
        assertEquals(3, b.tlDiscount.getTabCount());

        RecyclerView cash = list(discount, 1);
        assertEquals(10, count(cash));
        drag(cash, -20000);
        waitFor(() -> count(cash) == 12);
        // Row 8 has to be scrolled into view and laid out before its binding can be read.
        cash.scrollToPosition(8);
        settle();
        ItemCouponBinding expired = row(cash, 8);
        assertEquals("国庆满30减5", text(expired.tvItemCouponName));
        // An expired coupon shows the expired drawable in the spot where other coupons show the
        // edit icon.
        assertEquals(R.drawable.ic_kqgl_guoqi, shadowOf(expired.ivCouponEdit.getDrawable()).getCreatedFromResId());

        // Tabs are 0-based, so tab 1 is the discount kind that list(discount, 2) reads.
        b.tlDiscount.getTabAt(1).select();
        RecyclerView discounts = list(discount, 2);
        assertEquals(3, count(discounts));
        ItemCouponBinding first = row(discounts, 0);
        // The three texts are joined with "|" so that one assert checks the name, the view showing
        // 30 and the limit line.
        assertEquals("新客7折券|30|新客专享", text(first.tvItemCouponName) + "|" + text(withText(first.getRoot(), "30"))
                + "|" + text(first.tvItemCouponLimit));
        JsonObject seven = server.find("coupons", "7");
        // The validity line is built as "start - end" from the record's own dates.
        assertNotNull(withText(first.getRoot(), str(seven, "started_at") + " - " + str(seven, "ended_at")));
        assertEquals(R.drawable.ic_kqgl_edit, shadowOf(first.ivCouponEdit.getDrawable()).getCreatedFromResId());
        waitFor(() -> first.rivItemCoupon.getDrawable() != null);
        assertEquals(Color.parseColor("#00897B"), colour(first));

        b.tlDiscount.getTabAt(2).select();
        RecyclerView experience = list(discount, 3);
        assertEquals("鲜榨果汁体验券", text(((ItemCouponBinding) row(experience, 0)).tvItemCouponName));
        assertEquals(2, count(experience));
        // a refresh after the last experience coupon is gone empties the list
        server.table("coupons").removeIf(c -> c.get("type").getAsInt() == 3);
        pull((SwipeRefreshLayout) experience.getParent());
        waitFor(() -> count(experience) == 0);
    }

    @Test
    public void couponsOfEachKindAreAddedAndEdited() throws Exception {
        // no experience coupons yet: the first one added must still show in its empty tab
        server.table("coupons").removeIf(c -> c.get("type").getAsInt() == 3);
        DiscountActivity discount = coupons();
        // The cash tab must have rows before the first form is opened.
        list(discount, 1);

        ActivityAddDiscountBinding b = add(discount, "添加现金券");
        // With every field empty, the name is the first thing refused.
        b.btnDiscount.performClick();
        assertEquals("请输入活动券名称", toast());
        b.etCouponName.setText("满200减40");
        b.etCouponNumbers.setText("30");
        b.etCouponMoney.setText("40");
        b.etCouponLimit.setText("200");
        field(b.getRoot(), "请输入备注").setText("周末可用");
        settle();
        ((ItemColorBinding) DataBindingUtil.getBinding(b.rvCouponColor.getChildAt(2))).rivItemColor.performClick();

        // Camera access is granted before the picture picker so that its camera choice can run.
        allowCamera();
        b.ivCouponBg.performClick();
        Activity form = (Activity) b.getRoot().getContext();
        picture(form, "拍照");
        Coupon form0 = b.getBean();
        // The upload counts as done once the server holds exactly one file and the form's card_pic
        // equals that file's path.
        waitFor(() -> server.table("files").size() == 1 && file(0).equals(form0.getCard_pic()));

        // pickDate returns the text it set. The stored dates are checked against today and 30 days
        // on.
        String start = pickDate(b.tvCouponStartTime, 0);
        String end = pickDate(b.tvCouponEndTime, 30);
        b.btnDiscount.performClick();
        waitFor(form::isFinishing);
        shown("添加成功");
        JsonObject cash = named("满200减40");
        // Ten fields are joined and compared at once; type 1 is the cash kind.
        assertEquals("1|满200减40|30|40|200|#66BB6A|周末可用|" + start + "|" + end + "|" + file(0),
                String.join("|", str(cash, "type"), str(cash, "name"), str(cash, "numbers"), str(cash, "money"), str(cash, "limit"),
                        str(cash, "color"), str(cash, "remark"), str(cash, "started_at"), str(cash, "ended_at"), str(cash, "card_pic")));
        assertTrue(server.table("files").get(0).get("size").getAsInt() > 0);
        // The new coupon must become the first row of its tab.
        shows(discount, 1, "满200减40");
        ItemCouponBinding added = row(list(discount, 1), 0);
        assertEquals(Color.parseColor("#66BB6A"), colour(added));
        waitFor(() -> added.rivItemCoupon.getDrawable() != null);

        b = add(discount, "添加折扣券");
        b.etCouponName.setText("周三8折券");
        b.etCouponNumbers.setText("15");
        // etCouponNumber holds the discount value, 8, stored as number. Quantity 15 goes to
        // numbers.
        b.etCouponNumber.setText("8");
        b.btnDiscount.performClick();
        shows(discount, 2, "周三8折券");
        assertEquals("2|8|15", str(named("周三8折券"), "type") + "|" + str(named("周三8折券"), "number")
                + "|" + str(named("周三8折券"), "numbers"));

        b = add(discount, "添加体验券");
        b.etCouponName.setText("榴莲体验券");
        // An experience coupon is saved with only a name and a quantity.
        b.etCouponNumbers.setText("5");
        b.btnDiscount.performClick();
        shows(discount, 3, "榴莲体验券");
        assertEquals(3, named("榴莲体验券").get("type").getAsInt());

        RecyclerView discounts = list(discount, 2);
        ((ItemCouponBinding) row(discounts, 1)).ivCouponEdit.performClick();
        AddDiscountActivity edit = next(AddDiscountActivity.class);
        b = binding(edit);
        assertEquals("新客7折券", text(b.etCouponName));
        // In edit mode the same form is prefilled and its button reads as confirm.
        assertEquals("确认修改", text(b.btnDiscount));
        field(b.getRoot(), "请输入备注").setText("新老客同享");
        String newEnd = pickDate(b.tvCouponEndTime, 45);
        b.btnDiscount.performClick();
        waitFor(edit::isFinishing);
        shown("修改成功");
        JsonObject seven = server.find("coupons", "7");
        // Name and number keep their values; only the remark and the end date were edited.
        assertEquals("新客7折券|新老客同享|" + newEnd + "|7", str(seven, "name") + "|" + str(seven, "remark") + "|"
                + str(seven, "ended_at") + "|" + str(seven, "number"));
        waitFor(() -> "新老客同享".equals(text(((ItemCouponBinding) row(discounts, 1)).tvItemCouponLimit)));
    }

    @Test
    public void reviewsShowCountAverageAndPage() throws Exception {
        EvaluationActivity reviews = reviews();
        ActivityEvaluationBinding b = binding(reviews);
        // With 11 reviews and an average of 4.1, the star bar shows the same 4.1.
        assertEquals("11人评论", text(b.tvCommonNum));
        assertEquals("4.1", text(b.tvAverageRating));
        assertEquals(4.1f, b.rbEval.getRating(), 0.01f);
        ItemEvaluationBinding first = review(b, 0);
        JsonObject one = server.find("evaluations", "1");
        // One joined string checks the reviewer, the star value, the comment, the reply with its
        // prefix and the date.
        assertEquals("王小明|5.0|水果很新鲜，送货也快|回复：感谢您的支持！|" + str(one, "created_at"),
                text(first.tvEvalName) + "|" + first.rbEvalMember.getRating() + "|" + text(first.tvEvalComment) + "|"
                        + text(first.tvEvalReplay) + "|" + text(withText(first.getRoot(), str(one, "created_at"))));
        // Review 2 has no reply, so its reply line is hidden; the reply test writes one to it.
        assertEquals(View.GONE, review(b, 1).tvEvalReplay.getVisibility());
        waitFor(() -> first.ivMemHeader.getDrawable() != null);

        // The first page holds 8 reviews.
        assertEquals(8, count(b.rvEvaluation));
        // page 2 fails once and is asked for again; after the last page no further one is asked for
        Runnable undo = garble("evaluations", "comment");
        drag(b.rvEvaluation, -20000);
        shown("获取评论列表失败");
        undo.run();
        drag(b.rvEvaluation, -20000);
        waitFor(() -> count(b.rvEvaluation) == 11);
        // Once all 11 are loaded, another drag must not ask for more, so no empty-list toast
        // appears.
        drag(b.rvEvaluation, -20000);
        settle();
        assertFalse(ShadowToast.showedToast("评论列表为空"));
        b.rvEvaluation.scrollToPosition(6);
        settle();
        ItemEvaluationBinding hidden = review(b, 6);
        // A hidden review shows the other button text and fades its comment to alpha 0.5.
        assertEquals("等了有点久|隐藏|0.5", text(hidden.tvEvalComment) + "|" + text(hidden.btnEvalHide) + "|" + hidden.tvEvalComment.getAlpha());
    }

    @Test
    public void reviewIsHiddenAndShownAgain() throws Exception {
        ActivityEvaluationBinding b = binding(reviews());
        ItemEvaluationBinding first = review(b, 0);
        // Review 1 starts shown. Each tap flips its hide field on the server between "1" and "0",
        // and its comment alpha between 0.5 and 1.
        assertEquals("显示", text(first.btnEvalHide));
        first.btnEvalHide.performClick();
        waitFor(() -> "隐藏".equals(text(review(b, 0).btnEvalHide)));
        assertEquals("1", str(server.find("evaluations", "1"), "hide"));
        assertEquals(0.5f, review(b, 0).tvEvalComment.getAlpha(), 0.01f);
        review(b, 0).btnEvalHide.performClick();
        waitFor(() -> "显示".equals(text(review(b, 0).btnEvalHide)));
        assertEquals("0", str(server.find("evaluations", "1"), "hide"));
        assertEquals(1f, review(b, 0).tvEvalComment.getAlpha(), 0.01f);
    }

    @Test
    public void replyIsStoredAndShownButNotWhenEmpty() throws Exception {
        ActivityEvaluationBinding b = binding(reviews());
        // The reply button of review 2 opens the reply panel below the list.
        review(b, 1).btnEvalReply.performClick();
        assertEquals(View.VISIBLE, b.rlEvalReply.getVisibility());
        b.btnReply.performClick();
        assertEquals("请输入回复评论内容", toast());
        b.etEvalReply.setText("   ");
        // Whitespace-only text is refused just like empty text, and the panel stays open.
        b.btnReply.performClick();
        assertEquals("请输入回复评论内容", toast());
        assertEquals(View.VISIBLE, b.rlEvalReply.getVisibility());

        b.etEvalReply.setText("谢谢惠顾，欢迎再来");
        b.btnReply.performClick();
        // A valid reply closes the panel at once; the row's reply line appears once the server has
        // answered.
        assertEquals(View.GONE, b.rlEvalReply.getVisibility());
        waitFor(() -> review(b, 1).tvEvalReplay.getVisibility() == View.VISIBLE);
        assertEquals("回复：谢谢惠顾，欢迎再来", text(review(b, 1).tvEvalReplay));
        assertEquals("谢谢惠顾，欢迎再来", str(server.find("evaluations", "2"), "back_comment"));
    }

    private static JsonObject named(String name) {
        // Returns the first coupon with this name, or null when none has it.
        return server.table("coupons").stream().filter(c -> name.equals(str(c, "name"))).findFirst().orElse(null);
    }

    private static DiscountActivity coupons() throws Exception {
        // Menu entry "6" opens the coupon screen.
        openMenu(signIn("boss", "boss1234"), "6");
        return next(DiscountActivity.class);
    }

    private static EvaluationActivity reviews() throws Exception {
        openMenu(signIn("boss", "boss1234"), "8");
        EvaluationActivity reviews = next(EvaluationActivity.class);
        ActivityEvaluationBinding b = binding(reviews);
        // More than one row means the first page has arrived.
        waitFor(() -> b.rvEvaluation.getChildCount() > 1);
        return reviews;
    }

    /** The list of the tab of this kind (1 cash, 2 discount, 3 experience), once it has rows. */
    private static RecyclerView list(DiscountActivity discount, int type) throws Exception {
        // Kinds 1 to 3 map to pager pages 0 to 2.
        RecyclerView rv = ((FragmentDiscountBinding) binding(page(discount, R.id.vp_discount, type - 1))).rvCoupons;
        waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** The colour the card shows (its rounded background). */
    private static int colour(ItemCouponBinding row) {
        // The colour is read from the top-left pixel of the rounded background's source bitmap. It
        // is then compared with Color.parseColor values.
        return ((RoundedDrawable) row.rivItemCoupon.getBackground()).getSourceBitmap().getPixel(0, 0);
    }

    private static ItemEvaluationBinding review(ActivityEvaluationBinding b, int position) {
        return row(b.rvEvaluation, position);
    }

    /** Opens the add form of one kind through the toolbar's more button and its popup. */
    private static ActivityAddDiscountBinding add(DiscountActivity discount, String item) throws Exception {
        // The popup entry is chosen from the toolbar's more button; each entry opens the form for
        // one kind.
        choose(discount.findViewById(R.id.action_more), item);
        return binding(next(AddDiscountActivity.class));
    }

    /** Waits until the tab of this kind lists the coupon first. */
    private static void shows(DiscountActivity discount, int type, String name) throws Exception {
        ((ActivityDiscountBinding) binding(discount)).tlDiscount.getTabAt(type - 1).select();
        RecyclerView rv = list(discount, type);
        waitFor(() -> name.equals(text(((ItemCouponBinding) row(rv, 0)).tvItemCouponName)));
    }
}
