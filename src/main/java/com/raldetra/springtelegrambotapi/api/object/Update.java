/*
 * Jackson fills these classes from the JSON Telegram posts, matching snake_case keys through
 * JsonProperty. The Lombok getters let it write the private fields, and Spring Boot's default
 * mapper drops keys that have no field here. The handler reads parts by property name, first on
 * Update and then on Message, so renaming a field or getter changes which parameter annotation
 * reaches it.
 */
package com.raldetra.springtelegrambotapi.api.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.List;

/** An update received from Telegram, and the types of its parts. */
@Getter
public class Update {
    /**
     * Null for an update that has only a callback query; the handler then looks up the empty key.
     */
    private Message message;
    @JsonProperty("callback_query")
    private CallbackQuery callbackQuery;

    @Getter
    public static class Message {
        private Chat chat;
        private User from;
        private Long date;
        private String text;
        private List<PhotoSize> photo;
        private Document document;
        private Audio audio;
        private Video video;
        private Animation animation;
        private Location location;
    }

    @Getter
    public static class CallbackQuery {
        private String id;
        /**
         * For an InlineMenuButton this is its uuid, the key for finding its callback method.
         */
        private String data;
    }

    @Getter
    public static class Chat {
        private Long id;
    }

    @Getter
    public static class User {
        @JsonProperty("first_name")
        private String firstName;
    }

    @Getter
    public static class PhotoSize {
        @JsonProperty("file_id")
        private String fileId;
    }

    @Getter
    public static class Document {
        @JsonProperty("file_id")
        private String fileId;
    }

    @Getter
    public static class Audio {
        @JsonProperty("file_id")
        private String fileId;
    }

    @Getter
    public static class Video {
        @JsonProperty("file_id")
        private String fileId;
    }

    @Getter
    public static class Animation {
        @JsonProperty("file_id")
        private String fileId;
    }

    @Getter
    public static class Location {
        private Double latitude;
        private Double longitude;
    }
}
