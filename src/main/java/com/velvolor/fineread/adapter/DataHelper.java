package com.velvolor.fineread.adapter;

import java.util.List;

/**
 * List-style operations an adapter offers over its data items.
 */
public interface DataHelper<T> {
	/**
	 * 修改某条数据
	 * 
	 * @param resource
	 *            旧的数据
	 * @param newone
	 *            新的数据
	 */
	public void modify(T resource, T newone);

	/**
	 * 修改某条数据
	 * 
	 * @param index
	 *            索引
	 * @param newone
	 *            新的数据
	 */
	public void modify(int index, T newone);

	/**
	 * 增加一条数据
	 * 
	 * @param index
	 *            索引
	 * @param t
	 *            数据
	 */
	public void add(int index, T t);

	/**
	 * 增加一条数据
	 * 
	 * @param t
	 *            数据
	 */
	public void add(T t);

	/**
	 * 增加多条数据
	 * 
	 * @param t
	 *            数据
	 */
	public boolean addAll(List<T> t);
	/**
	 * 增加多条数据
	 * 
	 * @param index
	 *            索引
	 * @param t
	 *            数据
	 */
	public boolean addAll(int index, List<T> t);

	/**
	 * 判断当前数据是否已经包含
	 * 
	 * @param t
	 *            数据
	 */
	public boolean contains(T t);

	/**
	 * 移除某个数据
	 * 
	 * @param index
	 *            索引
	 */
	public void remove(int index);

	/**
	 * 移除某个数据
	 * 
	 * @param t
	 *            数据
	 */
	public boolean remove(T t);

	/** 获取特定位置的数据 **/
	public T getData(int position);

	/**
	 * Removes all data items.
	 */
	public void clear();
}
