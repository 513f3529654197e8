/*
 * Gson target for a messages response whose data holds a list of Message entries. Each Message has
 * an id, a time, a title, a body and a read flag.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MessagesResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private MessagesData data;


    public boolean getSuccess(){
        return this.success;
    }

    public MessagesData getData() {
        return this.data;
    }

    public class MessagesData implements Serializable {

        @SerializedName("messages")
        private ArrayList<Message> messages;


        public ArrayList<Message> getMessages() {
            return this.messages;
        }


    }

    public class Message implements Serializable {

        @SerializedName("identifier")
        private String identifier;

        /**
         * time is kept as the raw string from the JSON and is never parsed here.
         */
        @SerializedName("time")
        private String time;

        @SerializedName("title")
        private String title;

        @SerializedName("body")
        private String body;

        /**
         * Only the JSON key is "isRead". The getter isRead() and setRead() wrap this field.
         */
        @SerializedName("isRead")
        private boolean isRead;


        public String getIdentifier() {
            return this.identifier;
        }

        public String getTime() {
            return this.time;
        }

        public String getTitle() {
            return this.title;
        }

        public String getBody() {
            return this.body;
        }

        public boolean isRead(){
            return this.isRead;
        }

        /**
         * Changes only this in-memory object, and nothing here sends the new read state anywhere.
         */
        public void setRead(boolean isRead){
            this.isRead = isRead;
        }

    }


}
