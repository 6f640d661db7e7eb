package com.lorvitix.androidneighborgroup.service;

import com.brivarel.router.moduleService.IModuleService;

/**
 * aRouter调用模块中功能接口
 */

public interface ILoginService extends IModuleService {

}
