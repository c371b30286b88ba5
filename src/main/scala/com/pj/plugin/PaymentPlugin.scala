package com.pj.plugin

import com.elneren.bean.CreditCard
import com.pj.bean.Address
import com.pj.bean.Money
import com.pj.bean.PaymentResult
import com.pj.bean.PendingPayment
import com.pj.bean.ReceivedPayment
import com.pj.bean.Visitor

/**
 * An interface for different types of payment integrations.
 */
trait PaymentPlugin extends Plugin {

	/**
	 * Attempt to authorize for the given amount.
	 * @param ipAddress The IP address of the user.
	 * @param externalId An external id to log with the transaction.
	 * @param visitor The visitor making the payment.
	 * @param ship The shipping address.
	 * @param bill The billing address.
	 */
	def authorize(
		card: CreditCard,
		ipAddress : String,
		externalId: String,
		amount: Money,
		visitor:Visitor,
		ship:Address,
		bill:Address
	): PaymentResult

	/**
	 * Attempt to capture funds.
	 */
	def capture(pending: PendingPayment, amount: Money): PaymentResult

	/**
	 * Attempt to cancel an authorization, releasing the claim on funds.
	 */
	def cancelAuthorization(pending: PendingPayment): PaymentResult

	/**
	 * Attempt to refund a payment.
	 */
	def refund(received: ReceivedPayment, amount: Money): PaymentResult
}
