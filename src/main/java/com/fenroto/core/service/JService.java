/*
 * An empty subclass of the push SDK's common service that adds no behavior.
 */
package com.fenroto.core.service;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
