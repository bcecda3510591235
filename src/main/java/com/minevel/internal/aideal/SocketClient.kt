/*
 * Wraps a Socket.IO client bound to the "$socketHost/$apikey" namespace and runs all of its work
 * on one HandlerThread. Public calls and library callbacks go through runOnSocketThread, so
 * listener, _isConnecting and pendingConversion change only on that thread. The expected order is
 * connect, then sendInit once onConnected fires. The init acknowledgement sets initialized and
 * releases any conversion held back until then. disconnect blocks the socket thread until the
 * disconnect event arrives, for at most one second.
 */
package com.minevel.internal.aideal

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.minevel.common.MinevelLogger.Loggers.d
import com.minevel.internal.aideal.model.InitData
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONArray
import org.json.JSONObject

internal class SocketClient(apikey: String, socketHost: String) {

  // region Properties
  private var pendingConversion: JSONObject? = null
  val isConnecting: Boolean
    get() = _isConnecting

  private val _isConnected: Boolean
    get() = socket.connected()

  /**
   * Gates conversions; it is cleared by sendInit and disconnect and set only by the init reply.
   */
  @Volatile
  private var initialized = false

  val isConnected: Boolean
    get() = _isConnected

  private val lock = ReentrantLock()
  private val condition = lock.newCondition()
  private val handlerThread = HandlerThread(SocketClient::class.java.simpleName)
  private var _isConnecting = false
  private val socket: io.socket.client.Socket
  private val handler: Handler
  private var listener: SocketListener? = null
  // endregion

  init {
    handlerThread.start()
    handler = Handler(handlerThread.looper)
    // Tries websocket first, then polling; with upgrade off, the client does not switch transports
    // after connecting.
    val opts = io.socket.client.IO.Options().apply {
      transports = Companion.transports
      upgrade = false
    }
    socket = io.socket.client.IO.socket("$socketHost/$apikey", opts)
    registerEventHandlers()
  }

  fun connect(listener: SocketListener) {
    runOnSocketThread {
      this.listener = listener
      // While a connection attempt is in progress, only the listener is replaced and no second
      // connect is issued.
      if (_isConnecting) {
        d("connect but is connecting: %s", listener)
      }
      else {
        d("connect: %s", listener)
        socket.connect()
      }
    }
  }

  fun sendInit(initData: InitData, listener: SocketListener) {
    runOnSocketThread {
      // Cleared before emitting, so conversions sent before the reply wait in pendingConversion.
      initialized = false
      emit("init", initData.toJson(), io.socket.client.Ack { onInitReply(listener, it) })
    }
  }

  fun sendBehaviors(behaviors: JSONArray) {
    runOnSocketThread { emit("user_behavior", behaviors) }
  }

  fun sendConversion(data: JSONObject) {
    runOnSocketThread {
      // Holds one conversion at a time, so a newer call replaces an older one that has not been
      // sent.
      pendingConversion = data
      sendPendingConversion()
    }
  }

  fun disconnect() {
    runOnSocketThread {
      if (_isConnected) {
        d("disconnect")
        initialized = false
        socket.disconnect()
        // give the disconnect event up to a second to arrive
        lock.withLock {
          condition.await(1L, TimeUnit.SECONDS)
        }
      }
      else if (_isConnecting) {
        d("disconnect (connecting)")
        _isConnecting = false
        socket.disconnect()
        initialized = false
      }
      else {
        d("disconnect but already disconnected: %b, %b", _isConnecting, _isConnected)
      }
    }
  }

  fun emit(event: String, arg: Any?, ack: io.socket.client.Ack? = null) {
    runOnSocketThread { emitOnThread(event, arg, ack) }
  }

  private fun registerEventHandlers() {
    socket.on("connect") { onConnectEvent(it) }
    socket.on("connecting") { onConnectingEvent(it) }
    socket.on("connect_error") { onConnectErrorEvent(it) }
    socket.on("connect_timeout") { onConnectTimeoutEvent(it) }
    socket.on("reconnect") { onReconnectEvent(it) }
    socket.on("reconnecting") { onReconnectingEvent(it) }
    socket.on("reconnect_error") { onReconnectErrorEvent(it) }
    socket.on("reconnect_failed") { onReconnectFailedEvent(it) }
    socket.on("disconnect") { onDisconnectEvent(it) }
    socket.on("external_campaign") { onExternalCampaignEvent(it) }
    socket.on("error") { onErrorEvent(it) }
    socket.on("message") { onMessageEvent(it) }
    socket.on("ping") { onPingEvent(it) }
    socket.on("pong") { onPongEvent(it) }
  }

  // region Private functions
  private fun runOnSocketThread(runnable: Runnable) {
    // Already on the socket thread, the work runs inline and keeps its order with the caller; from
    // any other thread it is queued.
    if (Looper.myLooper() == handlerThread.looper) {
      runnable.run()
    }
    else {
      handler.post(runnable)
    }
  }

  private fun sendPendingConversion() {
    // Held until initialized, and cleared only after it has been emitted.
    if (initialized) {
      pendingConversion?.let {
        emit("conversion", it)
        pendingConversion = null
      }
    }
  }

  private fun onConnectEvent(args: Array<Any>) = runOnSocketThread {
    d("connected: %s", args.contentToString())
    _isConnecting = false
    listener?.onConnected()
  }

  private fun onConnectingEvent(args: Array<Any>) = runOnSocketThread {
    d("connecting: %s", args.contentToString())
    _isConnecting = true
  }

  private fun onConnectErrorEvent(args: Array<Any>) = runOnSocketThread {
    d("connect error: %s", args.contentToString())
    _isConnecting = false
  }

  private fun onConnectTimeoutEvent(args: Array<Any>) = runOnSocketThread {
    d("connect timeout: %s", args.contentToString())
    _isConnecting = false
  }

  private fun onReconnectEvent(args: Array<Any>) = runOnSocketThread {
    d("reconnect: %s", args.contentToString())
    _isConnecting = false
  }

  private fun onReconnectingEvent(args: Array<Any>) = runOnSocketThread {
    d("reconnecting: %s", args.contentToString())
    _isConnecting = true
  }

  private fun onReconnectErrorEvent(args: Array<Any>) = runOnSocketThread {
    d("reconnect error: %s", args.contentToString())
    _isConnecting = false
  }

  private fun onReconnectFailedEvent(args: Array<Any>) = runOnSocketThread {
    d("reconnect failed: %s", args.contentToString())
    _isConnecting = false
  }

  private fun onDisconnectEvent(args: Array<Any>) {
    lock.withLock {
      condition.signalAll()
    }
    runOnSocketThread {
      d("disconnected: %s", args.contentToString())
      _isConnecting = false
    }
  }

  private fun onExternalCampaignEvent(args: Array<Any>) = runOnSocketThread {
    d("receive external campaign: %s", args.contentToString())
    // A missing or non-object first argument throws on the socket thread, and the listener is not
    // called.
    val attributes = args[0] as JSONObject
    listener?.onExternalCampaign(attributes)
  }

  private fun onErrorEvent(args: Array<Any>) = runOnSocketThread {
    d("error: %s", args.contentToString())
  }

  private fun onMessageEvent(args: Array<Any>) = runOnSocketThread {
    d("message: %s", args.contentToString())
  }

  private fun onPingEvent(args: Array<Any>) = runOnSocketThread {
    d("ping: %s", args.contentToString())
  }

  private fun onPongEvent(args: Array<Any>) = runOnSocketThread {
    d("pong: %s", args.contentToString())
  }

  /**
   * Wraps the ack in AckCallback so the server's reply is also handled on the socket thread.
   */
  private fun emitOnThread(event: String, arg: Any?, ack: io.socket.client.Ack?) {
    d("send emit: %s, %s, %s", event, arg, ack)
    if (ack == null) {
      socket.emit(event, arg)
      return
    }
    socket.emit(event, arg, AckCallback(ack))
  }
  // endregion

  // region Interface
  interface SocketListener {
    fun onConnected()
    fun onInitialized(reply: JSONObject)
    fun onExternalCampaign(attributes: JSONObject)
  }
  // endregion

  inner class AckCallback internal constructor(private val ack: io.socket.client.Ack) : io.socket.client.Ack {

    /**
     * Moves the library's acknowledgement callback onto the socket thread before invoking the
     * wrapped ack.
     */
    override fun call(vararg args: Any) {
      runOnSocketThread { invokeAck(ack, args) }
    }

    private fun invokeAck(ack: io.socket.client.Ack, args: Array<out Any>) {
      ack.call(*args)
    }
  }

  /**
   * Runs on the socket thread through AckCallback. It marks the session initialized before
   * notifying the listener, then sends any queued conversion; a reply without a JSONObject first
   * argument throws.
   */
  private fun onInitReply(listener: SocketListener, args: Array<Any>) {
    initialized = true
    listener.onInitialized(args[0] as JSONObject)
    sendPendingConversion()
  }

  companion object {
    /**
     * Order matters: websocket is attempted before polling.
     */
    private val transports = arrayOf("websocket", "polling")
  }
}
