/*
 * Defines a Binder IPC interface for a geofence service with four operations. On the client side,
 * Proxy writes the interface token and arguments into a Parcel, calls transact, and reads back any
 * remote exception and the result. On the service side, Stub.onTransact checks the token and turns
 * each transaction code back into a method call. asInterface returns the local object when the
 * binder lives in the same process, and a Proxy otherwise. Default supplies no-op behavior, and
 * setDefaultImpl registers a fallback that Proxy uses when transact returns false.
 */
package com.minevel.sdk.geofence;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.minevel.common.ICoreSdk;

public interface IGeofenceService extends IInterface {

    /**
     * Across processes, this is true when the service replies with a nonzero int.
     */
    boolean isPlayServiceAvailable() throws RemoteException;

    void loadGeofences() throws RemoteException;

    void setCoreSdk(ICoreSdk iCoreSdk) throws RemoteException;

    void updateGeofences(String str) throws RemoteException;

    abstract class Stub extends Binder implements IGeofenceService {
        /**
         * Proxy writes this token first and onTransact checks it with enforceInterface, so both
         * sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.minevel.sdk.geofence.IGeofenceService";
        /**
         * Proxy passes these codes as literals 2, 3, 1 and 4, so changing a constant means
         * changing the matching literal in Proxy too.
         */
        static final int TRANSACTION_isPlayServiceAvailable = 2;
        static final int TRANSACTION_loadGeofences = 3;
        static final int TRANSACTION_setCoreSdk = 1;
        static final int TRANSACTION_updateGeofences = 4;

        private static class Proxy implements IGeofenceService {
            /**
             * Fallback used when transact returns false; setDefaultImpl sets it at most once.
             */
            public static IGeofenceService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public boolean isPlayServiceAvailable() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // When transact returns false and a fallback exists, the call goes to the
                    // fallback. Otherwise readException rethrows any exception from the service
                    // before the result is read.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isPlayServiceAvailable();
                    }
                    obtain2.readException();
                    // The reply carries the boolean as an int; any nonzero value means true.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void loadGeofences() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Reads the reply when transact succeeded or when there is no fallback; only
                    // when transact returns false and a fallback exists is the call delegated.
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    Stub.getDefaultImpl().loadGeofences();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void setCoreSdk(ICoreSdk iCoreSdk) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null iCoreSdk is sent as a null binder.
                    obtain.writeStrongBinder(iCoreSdk != null ? iCoreSdk.asBinder() : null);
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setCoreSdk(iCoreSdk);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void updateGeofences(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    if (this.mRemote.transact(4, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return;
                    }
                    Stub.getDefaultImpl().updateGeofences(str);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface finds it within the
         * same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A matching local object is cast and called directly
         * without parceling; any other binder is wrapped in a Proxy.
         */
        public static IGeofenceService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IGeofenceService)) ? new Proxy(iBinder) : (IGeofenceService) queryLocalInterface;
        }

        public static IGeofenceService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A second call throws even when its argument is null. A null argument on the first call
         * returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(IGeofenceService iGeofenceService) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iGeofenceService == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iGeofenceService;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches codes 1 to 4 to setCoreSdk, isPlayServiceAvailable, loadGeofences and
         * updateGeofences. Code 1598968902 replies with DESCRIPTOR, and any other code goes to
         * Binder.onTransact.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 1598968902) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            }
                            parcel2.writeString(DESCRIPTOR);
                            return true;
                        }
                        // Each branch checks the interface token before reading arguments and
                        // writes "no exception" before any result.
                        parcel.enforceInterface(DESCRIPTOR);
                        updateGeofences(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    loadGeofences();
                    parcel2.writeNoException();
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                boolean isPlayServiceAvailable = isPlayServiceAvailable();
                parcel2.writeNoException();
                // Writes 1 or 0, matching the readInt check in Proxy.
                parcel2.writeInt(isPlayServiceAvailable ? 1 : 0);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // Rebuilds the caller's ICoreSdk from the received binder through its own
            // Stub.asInterface.
            setCoreSdk(com.minevel.common.ICoreSdk.Stub.asInterface(parcel.readStrongBinder()));
            parcel2.writeNoException();
            return true;
        }
    }

    /**
     * No-op implementation: it has no binder, reports false for isPlayServiceAvailable, and
     * ignores the other calls.
     */
    class Default implements IGeofenceService {
        public IBinder asBinder() {
            return null;
        }

        public boolean isPlayServiceAvailable() throws RemoteException {
            return false;
        }

        public void loadGeofences() throws RemoteException {
        }

        public void setCoreSdk(ICoreSdk iCoreSdk) throws RemoteException {
        }

        public void updateGeofences(String str) throws RemoteException {
        }
    }
}
