package com.calvelio.shop.base.entity;

/**
 * Body of a failed HTTP call, handed to BaseView.onBaseServerError.
 */
public class ServerErrorEntity {
}
