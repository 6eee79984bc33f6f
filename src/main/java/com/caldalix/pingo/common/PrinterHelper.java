/*
 * Prints an order as a text receipt on the Bluetooth printer held by the BluetoothChatService
 * singleton. setPrinter reads the store and the printer settings from the ACache entries "store"
 * and "printer_params". For each requested copy it then writes the store name, the item table, the
 * totals, the payment and delivery lines, the address and the order identifiers, each turned into
 * bytes by StrUtil.str2byte. Rows are laid out by BluetoothChatService.printTwoData and
 * printThreeData, and any exception inside the method is caught and shown as a short toast instead
 * of propagating.
 */
package com.caldalix.pingo.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldalix.pingo.been.PrinterBean;
import com.caldalix.pingo.entity.Address;
import com.caldalix.pingo.entity.Order;
import com.caldalix.pingo.entity.OrderDetail;
import com.caldalix.pingo.entity.Store;
import com.caldalix.pingo.ui.my.printer.BluetoothChatService;
import com.caldalix.pingo.util.StrUtil;

import java.util.List;

/**
 * 打印助手
 */
public class PrinterHelper {

    /**
     * Private so the class is used only through its static method.
     */
    private PrinterHelper() {

    }

    /**
     * Needs a connected printer and both cache entries present; a missing store or settings object
     * raises a NullPointerException that ends in the failure toast.
     */
    public static void setPrinter(Context mContext, Order mOrder) {
        try {
            // 判断蓝牙是否正常连接（状态 3 表示已连接）
            if (BluetoothChatService.getInstance().getState() != 3) {
                Toast.makeText(mContext, "蓝牙未连接", Toast.LENGTH_SHORT).show();
            } else {
                ACache mCache = ACache.get(mContext);
                Store store = (Store) mCache.getAsObject("store");
                String store_name = store.getName();
                PrinterBean params = (PrinterBean) mCache.getAsObject("printer_params");
                // 打印份数字符串末尾带一个单位字符，去掉后解析
                int print_num = Integer.parseInt(params.getPrintNum().substring(0, params.getPrintNum().length() - 1));
                // With a stored count such as "2份" the parse yields 2 and the loop prints two full
                // receipts; a one-character value leaves an empty string, so parseInt throws and
                // the failure toast shows.
                for (int i = 0; i < print_num; i++) {
                    BluetoothChatService printService = BluetoothChatService.getInstance();
                    // Each copy starts with a reset so formatting left by the previous copy's item
                    // rows does not carry into the header.
                    printService.printReset();
                    printService.printSize(1);
                    printService.printCenter();
                    // A null or empty store name skips the header line entirely.
                    if (!TextUtils.isEmpty(store_name)) {
                        printService.write(StrUtil.str2byte(store_name));
                        printService.write(StrUtil.str2byte("\n"));
                    }
                    printService.printReset();
                    printService.printCenter();
                    List<OrderDetail> lists = mOrder.getOrder_details();
                    // The separator and column header are printed only when the order has at least
                    // one detail; a null or empty list leaves no item section.
                    if (lists != null && lists.size() > 0) {
                        printService.write(StrUtil.str2byte("------------------------------\n"));
                        printService.write(StrUtil.str2byte(BluetoothChatService.printThreeData("商品", "数量", "单价\n")));
                        for (int j = 0; j < lists.size(); j++) {
                            printService.printReset();
                            printService.print(18);
                            OrderDetail detailsBean = lists.get(j);
                            String name = detailsBean.getGood().getName();
                            String count = detailsBean.getNumber() + "";
                            String price = detailsBean.getGood().getMoney();
                            // For a detail with number 2 and money "3.50" the row becomes the
                            // good's name, "x2" and "￥3.50".
                            printService.write(StrUtil.str2byte(BluetoothChatService.printThreeData(name, "x" + count, "￥" + price + "\n")));
                        }
                    }

                    String type = mOrder.getType();

                    String payTypeName = mOrder.getPayTypeName();
                    String distributeTypeName = mOrder.getDistributeTypeName();

                    // Reset and center again because the item rows set their own print mode.
                    printService.printReset();
                    printService.printCenter();
                    printService.write(StrUtil.str2byte("------------------------------\n"));
                    String account = mOrder.getAccount(); //总计
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("合计：", account)));//总计
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("优惠金额：", mOrder.getDiscount_amount()))); //优惠金额

                    // The delivery fee line appears only for the "人工配送" distribution name; any
                    // other name prints no fee.
                    if ("人工配送".equals(distributeTypeName)) {
                        printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("配送费：", mOrder.getDispatch_cost())));
                    }

                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("实付金额：", mOrder.getReal_amount())));
                    printService.write(StrUtil.str2byte("------------------------------\n"));
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("支付方式：", payTypeName)));

                    // The distribution type line is left out when the order type is "2".
                    if (!"2".equals(type)) {
                        printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("配送类型：", distributeTypeName)));
                    }

                    Address address = mOrder.getAddress();
                    // The contact block needs both an address and the "人工配送" distribution name;
                    // the city, region and detail are joined without separators.
                    if (address != null && "人工配送".equals(distributeTypeName)) {
                        printService.write(StrUtil.str2byte("------------------------------\n"));
                        printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("联系人：", address.getName())));
                        printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("手机号码：", address.getMobile())));
                        String fullAddress = address.getCity() + address.getRegion() + address.getDetail();
                        printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("地址：", fullAddress + "\n")));
                    }

                    printService.write(StrUtil.str2byte("------------------------------\n"));

                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("机构单号：", mOrder.getBank_billno())));
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("订单编号：", mOrder.getOrder_num() + "\n")));
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("生成时间：", mOrder.getCreated_at())));
                    printService.write(StrUtil.str2byte(BluetoothChatService.printTwoData("备注：", mOrder.getRemark() + " \n")));
                    printService.write(StrUtil.str2byte("------------------------------\n"));
                    // Two blank lines end each copy so successive copies stand apart.
                    printService.write(StrUtil.str2byte("\n\n"));
                }
            }
        } catch (Exception e) {
            // Exceptions from parsing, null data or the print service all end here, so the caller
            // gets no signal beyond the toast.
            Toast.makeText(mContext, "打印失败！", Toast.LENGTH_SHORT).show();
        }
    }


}
