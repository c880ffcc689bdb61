package com.baijiayun.liveuibase.toolbox.responder.model;

/** One past responder (quick answer) round. */
public class ResponderRecordModel {
}
