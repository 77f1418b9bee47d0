/*
 * Abstract contract for CarImageLocalTable rows: varargs insert, delete and update by integer id,
 * and a list query.
 */
package com.weldazo.devices.db;

import com.weldazo.devices.vo.CarImageLocalTable;

import java.util.List;

public abstract class CarImageLocalDao {
    public abstract void insert(CarImageLocalTable... carFiles);

    public abstract void deleteById(int deviceid);

    public abstract List<CarImageLocalTable> getAllUnsyncedFile();

    public abstract void updateById(int fileId);
}
