package com.calvelio.shop.base.entity;

/**
 * @功能描述 空实体
 */
public class EmptyEntity {

}
