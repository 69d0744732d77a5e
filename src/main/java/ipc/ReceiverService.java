/*
 * Binder interface for handing a Bundle to another component and getting an int back.
 * Stub.asInterface returns the local object when the binder lives in this process and otherwise
 * wraps it in Proxy, which marshals the call into a Parcel transaction. If the remote side does
 * not handle the transaction and a default implementation is set, the call goes there instead.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int deliverBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements ReceiverService {

        public static ReceiverService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iin != null && iin instanceof ReceiverService) return (ReceiverService)iin;
            return new Proxy(obj);
        }

        private static class Proxy implements ReceiverService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override public IBinder asBinder() {
                return remote;
            }

            @Override public int deliverBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int res = -1;
                try {
                    _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // A leading 1 or 0 flag tells the receiving side whether a Bundle follows, so
                    // null can be sent.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    if (_status || getDefaultImpl() == null) {
                        // Rethrows an exception reported by the remote side before the int result
                        // is read.
                        _reply.readException();
                        res = _reply.readInt();
                    } else {
                        return getDefaultImpl().deliverBundle(bundle);
                    }
                } finally {
                    // Runs on every path, including the delegated return, so both obtained parcels
                    // are always recycled.
                    _reply.recycle();
                    _data.recycle();
                }
                return res;
            }
            public static ReceiverService defaultImpl;
        }

        public static ReceiverService getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }
}
