package com.weldazo.auto.car.vo.mapper

/**
 * simple class that maps object from [T1] to [T2]
 */
abstract class Mapper<T1, T2>
