/*
 * Queries the contact provider's phone rows on a worker thread, sorted by display name, and turns
 * each row into a UserNumber with dashes and spaces removed, skipping rows without a number and
 * repeats. AsyncTask passes the list returned by doInBackground to onPostExecute, which forwards
 * it to the callback on the main thread. The callback set in the constructor is the only state the
 * two phases share. A failed query yields an empty or partial list rather than an exception.
 */
package ir.mimelin.android.app.task;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.model.user.UserNumber;

import java.util.ArrayList;

/**
 * Reads the phone numbers of the device contacts off the main thread and hands them to the
 * callback on the main thread. The caller must hold READ_CONTACTS.
 */
public class ContactsLoadTask extends AsyncTask<Void, Void, ArrayList<UserNumber>> {

    public interface ContactsLoadCallback {
        void onContactsLoaded(ArrayList<UserNumber> contacts);
    }

    /**
     * A null callback is not checked here; it would throw only in onPostExecute, after the query
     * has already run.
     */
    private final ContactsLoadCallback callback;

    public ContactsLoadTask(ContactsLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<UserNumber> doInBackground(Void... voids) {
        ArrayList<UserNumber> contacts = new ArrayList<>();
        ContentResolver resolver = Base.getContext().getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            // ContentResolver.query may return null, and then the empty list is returned.
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String number = cursor.getString(phoneIndex);
                    // A null number skips the row, while a null name becomes "", so a nameless row
                    // with "12-34 56" yields a UserNumber of "" and "123456".
                    if (number == null) {
                        continue;
                    }
                    // Dashes and spaces are stripped, the same as readContact does for a picked
                    // contact. A contact with the same name and number is kept once.
                    UserNumber userNumber = new UserNumber(name == null ? "" : name,
                            number.replace("-", "").replace(" ", ""));
                    if (!contacts.contains(userNumber)) {
                        contacts.add(userNumber);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop early; rows already collected are still returned and
            // delivered.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }

    @Override
    protected void onPostExecute(ArrayList<UserNumber> contacts) {
        callback.onContactsLoaded(contacts);
    }
}
