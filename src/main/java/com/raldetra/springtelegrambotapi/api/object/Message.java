package com.raldetra.springtelegrambotapi.api.object;

import lombok.Getter;

import java.util.List;

@Getter
public class Message {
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
