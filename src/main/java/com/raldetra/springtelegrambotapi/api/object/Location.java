package com.raldetra.springtelegrambotapi.api.object;

import lombok.Getter;

@Getter
public class Location {
    private Double latitude;
    private Double longitude;
}
