/*
 * Class with no fields or methods; instances carry no data.
 */
package com.lanvefen.fengshuicompass.model;

public class PlaceholderModel {
}
