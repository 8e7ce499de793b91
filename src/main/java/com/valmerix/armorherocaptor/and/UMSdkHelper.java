/*
 * Gives static, log-then-forward wrappers over UMGameAgent for sign-in, level progress, payments,
 * item purchase, use and bonuses, and player level. Each call logs under the tag "um" and passes
 * its arguments unchanged.
 */
package com.valmerix.armorherocaptor.and;

import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

public class UMSdkHelper {
	/**
	 * The private constructor keeps the class from being instantiated, so it is used only through
	 * its static methods.
	 */
	private UMSdkHelper() {

	}

	public static void login() {
		Log.d("um", "------login");
		// Every sign-in reports the same fixed player id, so all players share one profile in the
		// analytics.
		String player_id = "playerID";

		UMGameAgent.onProfileSignIn(player_id);
	}

	public static void logout() {
		Log.d("um", "------logout");
		UMGameAgent.onProfileSignOff();
	}

	public static void umStartLevel(String levels) {
		Log.d("um", "------umStartLevel");
		UMGameAgent.startLevel(levels);
	}

	public static void umFailLevel(String levels) {
		Log.d("um", "-----umFailLevel");
		UMGameAgent.failLevel(levels);
	}

	public static void umFinishLevel(String levels) {
		Log.d("um", "------umFinishLevel");
		UMGameAgent.finishLevel(levels);
	}

	// 调用充值接口。

	public static void umPay(double cash, String reason, int money,
			double price, int source) {
		Log.d("um", "-------umPay");
		UMGameAgent.pay(cash, reason, money, price, source);
	}

	// 调用购买接口：道具、数量、价格
	public static void umBuy(String reason, int amount, double price) {
		Log.d("um", "-----umBuy");
		UMGameAgent.buy(reason, amount, price);
	}

	public static void umUse(String reason, int amount, double price) {
		Log.d("um", "--------umUse");
		UMGameAgent.use(reason, amount, price);
	}

	// 赠送道具
	public static void umBonus(String sub, int amount, double val, int sub_id) {
		Log.d("um", "----umBonus");
		UMGameAgent.bonus(sub, amount, val, sub_id);
	}

	// 设置信息（仅记录日志）
	public static void umSetPlayerInfo(String id, int age, int sex,
			String channelId) {
		Log.d("um", "-------umSetPlayerInfo");
	}

	// 设置玩家级别
	public static void umSetPlayerLevel(int lv) {
		Log.d("um", "----umSetPlayerLevel");
		UMGameAgent.setPlayerLevel(lv);
	}
}
