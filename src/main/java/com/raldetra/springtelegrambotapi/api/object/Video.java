package com.raldetra.springtelegrambotapi.api.object;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

@Getter
public class Video {
    @JsonProperty("file_id")
    private String fileId;
}
