/*
 * Robolectric tests of the order screens against the fake server held in `server`: the four tabs'
 * lists, paging, refresh, search filters, order details, state changes and cloud printing. Each
 * test signs in and opens the orders screen through `openOrders`, then edits server rows or taps
 * views and compares what the screen shows with the server's own rows. Rows are matched to orders
 * by their `created_at` time, which `time` reads from the row and `matching` reads from the
 * server. Most screen updates arrive asynchronously, so each action is followed by `waitFor` on a
 * visible result before anything is asserted.
 */
package com.caldalix.pingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldalix.pingo.databinding.ActivityOrderDetail1Binding;
import com.caldalix.pingo.databinding.ActivityOrders2Binding;
import com.caldalix.pingo.databinding.FragmentOrder1Binding;
import com.caldalix.pingo.databinding.FragmentOrder2Binding;
import com.caldalix.pingo.databinding.FragmentOrder3Binding;
import com.caldalix.pingo.databinding.ItemOrder1Binding;
import com.caldalix.pingo.databinding.ItemOrder2Binding;
import com.caldalix.pingo.databinding.ItemOrder3Binding;
import com.caldalix.pingo.ui.order.OrderDetail1Activity;
import com.caldalix.pingo.ui.order.Orders2Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Order lists, search, details, advancing an order, cloud printing. */
public class OrdersTest extends Screens {

    @Test
    public void tabsListTheirOrdersRefreshAndPage() throws Exception {
        Orders2Activity orders = openOrders();
        ActivityOrders2Binding b = binding(orders);
        // Tab i lists the orders whose auto_type is kinds[i]; the two arrays are paired by
        // position with the tab titles.
        String[] titles = {"支付订单", "商品订单", "点餐订单", "拼团订单"};
        String[] kinds = {"2", "1", "3", "0"};
        for (int i = 0; i < 4; i++) {
            String kind = kinds[i];
            assertEquals(titles[i], text(b.tlOrder2.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)));
            List<String> all = matching(o -> kind.equals(str(o, "auto_type")));
            // The first page holds at most 10 orders, so a kind with 12 matching orders must show
            // exactly its 10 newest.
            assertEquals(all.subList(0, Math.min(10, all.size())), shown(tab(orders, i)));
        }
        Fragment pay = tab(orders, 0);
        assertEquals("未支付", text(((ItemOrder1Binding) row(pay, "3")).tvStatus));
        // Marking order 3 paid on the server only shows after a pull-to-refresh, which proves the
        // refresh reloads the first page.
        server.find("orders", "3").addProperty("paystate", "1");
        FragmentOrder1Binding p = binding(pay);
        pull(p.srl);
        waitFor(() -> !p.srl.isRefreshing());
        assertEquals("已支付", text(((ItemOrder1Binding) row(pay, "3")).tvStatus));
        RecyclerView rv = p.rv;
        // Ten older copies of order 3 join the seed's payment orders, which gives the tab enough
        // rows for three pages.
        copies("3", 10);
        // page 2 fails once and is asked for again; two scrolls while it loads ask for it once
        Runnable undo = garble("orders", "order_num");
        drag(rv, -20000);
        waitFor(() -> !p.getBean().isLoading());
        // Restoring the field before the next scroll lets the retried page 2 load normally.
        undo.run();
        swipe(rv, -20000);
        swipe(rv, -20000);
        // The page size is 10 and the tab ends with 22 orders, so the rows go 10, 20 and then 22
        // after the last drag.
        waitFor(() -> count(rv) == 20);
        // Settling and checking the count again catches a second, duplicate request for page 2
        // arriving late.
        settle();
        assertEquals(20, count(rv));
        drag(rv, -20000);
        waitFor(() -> count(rv) == 22);
        assertEquals(matching(o -> "2".equals(str(o, "auto_type"))), shown(pay));
    }

    @Test
    public void goodsOrdersPageAgainAfterAFailureAndShowOnlyTheirOwnGoods() throws Exception {
        Fragment goods = tab(openOrders(), 1);
        FragmentOrder2Binding b = binding(goods);
        Runnable undo = garble("orders", "order_num");
        drag(b.rv, -20000);
        waitFor(() -> !b.getBean().isLoading());
        undo.run();
        drag(b.rv, -20000);
        // 13 rows means page 2 loaded once after its failed first try.
        waitFor(() -> count(b.rv) == 13);
        // an order without goods lines shows no goods pictures in a row that showed some
        server.find("orders", "22").add("order_details", new JsonArray());
        // Binding the first row before the refresh means the refreshed list reuses a row that had
        // already shown pictures.
        row(b.rv, 0);
        pull(b.srl);
        waitFor(() -> !b.srl.isRefreshing());
        assertEquals(0, count(((ItemOrder2Binding) row(goods, "22")).rvImage));
    }

    @Test
    public void groupOrdersPageOnceAtATimeAndShowOnlyTheirOwnPicture() throws Exception {
        // The copies are added before the screen opens, so the group tab's first load already sees
        // them.
        copies("32", 20);
        Fragment group = tab(openOrders(), 3);
        FragmentOrder3Binding b = binding(group);
        // two scrolls while page 2 loads ask for it once
        swipe(b.rv, -20000);
        swipe(b.rv, -20000);
        waitFor(() -> count(b.rv) == 20);
        settle();
        assertEquals(20, count(b.rv));
        // an order whose group has no picture shows none in a row that showed one
        ItemOrder3Binding before = row(group, "32");
        waitFor(() -> before.ivPic.getDrawable() != null);
        server.find("orders", "32").remove("spell_group");
        pull(b.srl);
        waitFor(() -> !b.srl.isRefreshing());
        assertNull(((ItemOrder3Binding) row(group, "32")).ivPic.getDrawable());
    }

    @Test
    public void searchListsExactlyTheMatchingOrders() throws Exception {
        Orders2Activity orders = openOrders();
        shadowOf(orders).clickMenuItem(R.id.action_search);
        Orders2Activity search = next(Orders2Activity.class);
        Fragment f = tab(search, 0);
        FragmentOrder1Binding b = binding(f);
        Predicate<JsonObject> want = o -> "2".equals(str(o, "auto_type"));
        // pickDate returns the date it set in yyyy-MM-dd form, which compares lexically with the
        // first 10 characters of created_at.
        String from = pickDate(b.tvStartTime, -8), to = pickDate(b.tvEndTime, -1);
        want = want.and(o -> str(o, "created_at").substring(0, 10).compareTo(from) >= 0
                && str(o, "created_at").substring(0, 10).compareTo(to) <= 0);
        // Each later submit adds one more condition to want, so the expected counts shrink 8, 4,
        // 3, 2, 1 and finally 0.
        submit(f, b, want, 8);
        // Each picker dialog must close once a choice is made before the next filter is set.
        assertFalse(choose(b.tvStoreUser, "clerk2").isShowing());
        assertEquals("clerk2", text(b.tvStoreUser));
        submit(f, b, want = want.and(o -> "3".equals(str(o, "store_user_id"))), 4);
        assertFalse(choose(b.tvStoreName, str(server.find("stores", "2"), "name")).isShowing());
        submit(f, b, want = want.and(o -> "2".equals(str(o, "store_id"))), 3);
        assertFalse(choose(b.tvPayType, "微信支付").isShowing());
        submit(f, b, want = want.and(o -> "0".equals(str(o, "paytype"))), 2);
        assertFalse(choose(b.tvPayState, "已支付").isShowing());
        submit(f, b, want = want.and(o -> "1".equals(str(o, "paystate"))), 1);
        assertFalse(choose(b.tvDistributeType, "人工配送").isShowing());
        submit(f, b, want.and(o -> "0".equals(str(o, "distribute_type"))), 0);
        // An empty result is announced by a toast rather than just an empty list.
        assertEquals("没有数据了", toast());
    }

    @Test
    public void detailsShowTheWholeOrder() throws Exception {
        // The seed's orders have at most two goods lines: order 14 gets order 13's two as well.
        server.find("orders", "14").getAsJsonArray("order_details").addAll(server.find("orders", "13").getAsJsonArray("order_details"));
        Orders2Activity orders = openOrders();
        ActivityOrderDetail1Binding d = details(orders, 1, "14");
        assertEquals("张三", text(d.tvClientName));
        assertEquals("13900000011", text(d.tvMobile));
        assertEquals("先生", text(d.tvOrderDetailSex));
        assertEquals("广东省广州市天河区体育西路1号101", text(d.tvOrderDetail22));
        // Order 14 now has three goods lines, but only two are shown until the more row is tapped;
        // the count text says one more remains.
        assertEquals(2, d.llOrderDetail44.getChildCount());
        assertEquals("还有1件", text(d.tvCount));
        d.rlOrderMore.performClick();
        // The expanded list is drawn on a later frame, so frames run before the children are
        // counted again.
        frames();
        assertEquals(3, d.llOrderDetail44.getChildCount());
        assertEquals("总共3件", text(d.tvCount));
        assertEquals("¥34.90", text(d.tvRealGet));
        assertEquals("¥34.90", text(d.tvRealPay));
        for (String s : new String[]{"阳光玫瑰葡萄", "海南香蕉", "x2", "赣南脐橙", "¥12.80", "+¥5.00", "-¥0.00", "费率：6‰",
                "支付宝支付", "人工配送", "PG20240014", "420000000000014", "少放冰", "派送中",
                "下单时间：" + str(server.find("orders", "14"), "created_at")}) {
            // withText searches the whole details view, so each value only has to appear somewhere
            // on it.
            assertNotNull(s, withText(d.getRoot(), s));
        }
        ActivityOrderDetail1Binding g = details(orders, 3, "32");
        // Order 32 is in the group tab, whose details show the group picture.
        assertEquals(View.VISIBLE, g.ivSpell.getVisibility());
        waitFor(() -> g.ivSpell.getDrawable() != null);
    }

    @Test
    public void ordersAdvanceFromTheListAndTheDetails() throws Exception {
        Orders2Activity orders = openOrders();
        Fragment goods = tab(orders, 1);
        ItemOrder2Binding row = row(goods, "22");
        assertEquals("去配送", text(row.button));
        tap(row.button, "订单开始配送");
        assertEquals("3", state("22"));
        // The row is looked up again after each change, since the refreshed list may rebind its
        // rows.
        row = row(goods, "22");
        assertEquals("派送中", text(row.textView6));
        tap(row.button, "订单已送达");
        assertEquals("4", state("22"));
        row = row(goods, "22");
        assertEquals("派送完成", text(row.textView6));
        // Once the order reaches state 4 the row keeps its button's space but hides it.
        assertEquals(View.INVISIBLE, row.button.getVisibility());
        // Confirming cash sets both state 5 and paystate 1 on the server.
        tap(((ItemOrder2Binding) row(goods, "16")).btnReceiver, "已确认收到现金");
        assertEquals("5", state("16"));
        assertEquals("1", str(server.find("orders", "16"), "paystate"));
        row = row(goods, "16");
        assertEquals("已完成", text(row.textView6));
        assertEquals(View.GONE, row.btnReceiver.getVisibility());

        ActivityOrderDetail1Binding d = details(orders, 1, "13");
        assertEquals("立即配送", text(d.btnOrderDetailSubmit));
        tap(d.btnOrderDetailSubmit, "订单开始配送");
        assertEquals("3", state("13"));
        assertEquals("派送中", text(d.tvOrderDetailState));
        tap(d.btnOrderDetailSubmit, "订单已送达");
        assertEquals("4", state("13"));
        assertEquals(View.GONE, d.btnOrderDetailSubmit.getVisibility());
        // Advancing the order from its details screen also updates its row in the goods list.
        assertEquals("派送完成", text(((ItemOrder2Binding) row(goods, "13")).textView6));

        ActivityOrderDetail1Binding c = details(orders, 2, "27");
        tap(c.btnOrderReceiverSubmit, "已确认收到现金");
        assertEquals("5", state("27"));
        assertEquals("1", str(server.find("orders", "27"), "paystate"));
        assertEquals(View.GONE, c.btnOrderReceiverSubmit.getVisibility());
        ItemOrder2Binding paid = row(tab(orders, 2), "27");
        assertEquals("已完成", text(paid.textView6));
        assertEquals(View.GONE, paid.btnReceiver.getVisibility());
    }

    @Test
    public void cloudPrintSendsTheOrder() throws Exception {
        Orders2Activity orders = openOrders();
        ((ItemOrder1Binding) row(tab(orders, 0), "3")).btnPrinter.performClick();
        // The print dialog offers a cloud option; tapping it posts the order to the server's
        // prints table.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yun).performClick();
        waitFor(() -> "已发送到云打印机".equals(toast()));
        // The first print is order 3 from the payment tab, and the second is order 14 from the
        // details screen.
        assertEquals("3", str(server.table("prints").get(0), "order_id"));
        details(orders, 1, "14").btnOrderDetailPrinter.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yun).performClick();
        waitFor(() -> server.table("prints").size() == 2);
        assertEquals("14", str(server.table("prints").get(1), "order_id"));
    }

    /** Adds n copies of this order, each older than the seed's ones, as orders 101, 102, ... */
    private static void copies(String id, int n) {
        // With i = 3 the copy gets id "103" and time "2020-01-01 00:00:03", so each copy has its
        // own time and row can tell them apart.
        for (int i = 1; i <= n; i++) {
            // deepCopy keeps later edits to a copy away from the original order and from the other
            // copies.
            JsonObject o = server.find("orders", id).deepCopy();
            o.addProperty("id", String.valueOf(100 + i));
            o.addProperty("created_at", String.format("2020-01-01 00:00:%02d", i));
            server.table("orders").add(o);
        }
    }

    private static Orders2Activity openOrders() throws Exception {
        // Menu entry "2" on the boss's main screen starts the orders screen.
        openMenu(signIn("boss", "boss1234"), "2");
        return next(Orders2Activity.class);
    }

    /** The fragment of the tab at this position, once its first page has arrived. */
    private static Fragment tab(Orders2Activity a, int position) throws Exception {
        ActivityOrders2Binding b = binding(a);
        b.tlOrder2.getTabAt(position).select();
        // The tab's page is taken from the view pager after the tab is selected, so its fragment
        // exists.
        Fragment f = page(a, R.id.vp_order2, position);
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // Waiting for at least one row makes sure the first page has arrived before callers read
        // the list.
        waitFor(() -> count(rv) > 0);
        return f;
    }

    /** Opens the details of the order with this id from its tab's list. */
    private static ActivityOrderDetail1Binding details(Orders2Activity a, int tab, String id) throws Exception {
        row(tab(a, tab), id).getRoot().performClick();
        ActivityOrderDetail1Binding d = binding(next(OrderDetail1Activity.class));
        // A non-null order bean means the details request has answered and the views are bound.
        waitFor(() -> d.getOrderBean() != null);
        return d;
    }

    /** The list's row of the order with this id (the one showing its time), scrolled into view. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B row(Fragment f, String id) {
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        // The search stops at the first row whose time equals the order's created_at, so orders
        // sharing a time cannot be told apart.
        for (int i = 0; i < count(rv); i++) {
            ViewDataBinding row = row(rv, i);
            if (time(row).equals(str(server.find("orders", id), "created_at"))) {
                return (B) row;
            }
        }
        // An order that is not in the list fails the test here instead of returning null.
        throw new AssertionError("no row for order " + id);
    }

    /** The order times the list shows, top to bottom. */
    private static List<String> shown(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < count(rv); i++) {
            times.add(time(row(rv, i)));
        }
        return times;
    }

    private static String time(ViewDataBinding row) {
        // The time is the row's only text in yyyy-MM-dd HH:mm:ss form, for example "2020-01-01
        // 00:00:03".
        return text(find(row.getRoot(), v -> v instanceof TextView && text(v).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
    }

    /** The times of the server's orders that match, in its list order (newest first). */
    private static List<String> matching(Predicate<JsonObject> rule) {
        // The times have a fixed width, so sorting the strings in reverse puts the newest first,
        // as the list does.
        return server.table("orders").stream().filter(rule).map(o -> str(o, "created_at"))
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
    }

    /** Taps a button and waits for the server's answer to show. */
    private static void tap(View button, String answer) throws Exception {
        button.performClick();
        // The toast carries the server's reply, so seeing it means the server has already changed
        // the order.
        waitFor(() -> answer.equals(toast()));
    }

    private static String state(String id) {
        return str(server.find("orders", id), "state");
    }

    /** Taps the search button and checks the list against the server's matching orders. */
    private static void submit(Fragment f, FragmentOrder1Binding b, Predicate<JsonObject> want, int count) throws Exception {
        b.btnSubmit.performClick();
        // The search results replace the list through a refresh, so the check waits for the
        // refresh to end.
        waitFor(() -> !b.srl.isRefreshing());
        List<String> expected = matching(want);
        // Checking the count first fails the test if the seed data stops giving each filter step
        // the number of orders it expects.
        assertEquals(count, expected.size());
        assertEquals(expected, shown(f));
    }
}
