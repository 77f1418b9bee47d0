package com.galvivio.sdk.beacon.core.db

import com.galvivio.sdk.beacon.core.TaskExecutors
import com.galvivio.sdk.beacon.core.db.vo.RecordModel
import com.galvivio.sdk.beacon.core.utils.DebugLog
import com.galvivio.sdk.beacon.utils.ServerConfig
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.ConnectException
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object RecordSyncer {
    private var socket: Socket? = null

    /**
     * Sends records one at a time over one shared socket, waiting for a one-byte reply before the
     * next record.
     */
    fun sendRecords(listRecord: List<RecordModel>) {
        for (record in listRecord) {
            try {
                //For lazy loading socket
                if (socket == null || !socket!!.isConnected || socket!!.isClosed) {
                    socket = Socket(ServerConfig.host, ServerConfig.port)
                    socket!!.keepAlive = true
                    // read() below blocks at most 60 s. A timeout raises SocketTimeoutException,
                    // which is not a SocketException, so it has its own catch below, where the
                    // socket is closed and dropped.
                    socket!!.soTimeout = 60000
                }

                val outToServer = socket!!.getOutputStream()
                //DataOutputStream wrapper over outToServer stream.
                val out = DataOutputStream(outToServer)
                val fromServer = socket!!.getInputStream()

                //DataInputStream wrapper over fromServer stream.
                val dataFromServer = DataInputStream(fromServer)
                //data over the socket.
                val inputThread = record.uniqueId + "|" + record.content + "*"
                // "$0" is literal text because a digit cannot start a Kotlin template; header "H"
                // and data "D" give "$0|H|D*".
                val deviceMessage = "$0|$inputThread"
                DebugLog.logMessage(deviceMessage)
                // writeBytes sends only the low byte of each char.
                out.writeBytes(deviceMessage)
                val status = dataFromServer.read()
                DebugLog.logMessage("" + status)
                // Only a reply byte of 1 requests a delete. Any other byte, or -1 at end of
                // stream, leaves the record alone.
                if (status == 1)
                    deleteRecordAsync(record.timeStamp)
            } catch (exception: SocketException) {
                exception.printStackTrace()
                //handle connection lose. Retry connecting.
                DebugLog.logMessage("handle connection lose.")
                try { socket?.close() } catch (e: Exception) { }
                try {
                    // Only the connection is replaced; the record that failed is not resent in
                    // this pass.
                    socket = Socket(ServerConfig.host, ServerConfig.port);
                    socket?.keepAlive = true
                    socket?.soTimeout = 60000
                    DebugLog.logMessage("Just connected to " + socket?.remoteSocketAddress)

                } catch (e: ConnectException) {
                    DebugLog.logMessage("Failed to reconnect")
                } catch (e: UnknownHostException) {
                    DebugLog.logMessage("UnknownHostException")
                } catch (e: Exception) {
                    DebugLog.logMessage("Exception")
                }
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                try { socket?.close() } catch (ex: Exception) { }
                socket = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Called after every pass, whether or not any record was accepted.
        CallbacksProvider.getCallbacks().setStatus(0)
    }

    private fun deleteRecordAsync(id: Long) {
        // The delete runs on the background executor, off the sending thread; Room refuses the main thread.
        TaskExecutors.getInstance().backgroundExecutor.execute(Runnable { deleteRecordNow(id) })
    }

    private fun deleteRecordNow(id: Long) {
        //Delete record.
        DebugLog.logMessage("inside Delete")

        CallbacksProvider.getCallbacks().deleteRecord(id)
    }
}
