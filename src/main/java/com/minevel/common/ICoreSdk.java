/*
 * Defines three logging calls that can cross process boundaries through Android Binder. Stub is
 * the receiving side: onTransact checks the interface token, reads the arguments in order and
 * calls the implementing method. Proxy is the calling side: it writes the token and arguments in
 * that same order and sends them with transact. It falls back to a shared default implementation
 * when the remote does not handle the code. asInterface picks between Stub and Proxy, and Default
 * is a do-nothing implementation.
 */
package com.minevel.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICoreSdk extends IInterface {
    void flush() throws RemoteException;

    void logEvent(String minevelEventType, String value) throws RemoteException;

    void logEventWithValueToSum(String action, String eventType, double value, String category) throws RemoteException;

    abstract class Stub extends Binder implements ICoreSdk {
        /**
         * Must match the token Proxy writes, which repeats this string literally; enforceInterface
         * rejects parcels whose token differs.
         */
        private static final String DESCRIPTOR = "com.minevel.common.ICoreSdk";
        /**
         * onTransact switches on the literals 1 to 3, and only the logEventWithValueToSum proxy
         * uses a constant, so renumbering here alone changes no other path.
         */
        static final int TRANSACTION_flush = 3;
        static final int TRANSACTION_logEvent = 1;
        static final int TRANSACTION_logEventWithValueToSum = 2;

        public Stub() {
            // Registers this object so that queryLocalInterface in asInterface finds it within the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICoreSdk asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // In the same process, the object itself is returned for direct calls without
                // parceling; otherwise, calls go through a new Proxy.
                return iin != null && iin instanceof ICoreSdk ? (ICoreSdk)iin : new Proxy(obj);
            }
        }

        public static ICoreSdk getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default can be set once. A second call throws even when passed null, while a first
         * call with null returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(ICoreSdk impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the two strings are read in the
                    // order the proxy wrote them: type, then value.
                    this.logEvent(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // The read order is action, eventType, the double, then category, which
                    // matches the proxy's write order.
                    this.logEventWithValueToSum(data.readString(), data.readString(), data.readDouble(), data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    this.flush();
                    reply.writeNoException();
                    return true;
                // Answers descriptor queries with the same token.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICoreSdk {
            private IBinder mRemote;
            /**
             * Shared by every Proxy and set only through Stub.setDefaultImpl.
             */
            public static ICoreSdk sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.minevel.common.ICoreSdk";
            }

            public void logEvent(String minevelEventType, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.minevel.common.ICoreSdk");
                    _data.writeString(minevelEventType);
                    _data.writeString(value);
                    // transact returns false when the remote did not handle the code. In that case
                    // the default implementation, if one is set, gets the call; otherwise
                    // readException rethrows any exception the remote reported.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    if (!_status && ICoreSdk.Stub.getDefaultImpl() != null) {
                        ICoreSdk.Stub.getDefaultImpl().logEvent(minevelEventType, value);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    // Parcels are recycled in finally so they return to the pool even when a call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void logEventWithValueToSum(String action, String eventType, double value, String category) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.minevel.common.ICoreSdk");
                    _data.writeString(action);
                    _data.writeString(eventType);
                    _data.writeDouble(value);
                    _data.writeString(category);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_logEventWithValueToSum, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().logEventWithValueToSum(action, eventType, value, category);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void flush() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.minevel.common.ICoreSdk");
                    boolean _status = this.mRemote.transact(3, _data, _reply, 0);
                    if (!_status && ICoreSdk.Stub.getDefaultImpl() != null) {
                        ICoreSdk.Stub.getDefaultImpl().flush();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Does nothing for every call and has no binder; any instance can be passed to setDefaultImpl.
     */
    class Default implements ICoreSdk {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void flush() throws RemoteException {
        }

        @Override
        public void logEvent(String minevelEventType, String value) throws RemoteException {
        }

        @Override
        public void logEventWithValueToSum(String action, String eventType, double value, String category) throws RemoteException {
        }
    }
}
