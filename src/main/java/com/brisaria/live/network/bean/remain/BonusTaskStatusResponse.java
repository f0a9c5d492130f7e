/*
 * Declares no fields, so a parsed answer carries no data.
 */
package com.brisaria.live.network.bean.remain;

public class BonusTaskStatusResponse {
}
