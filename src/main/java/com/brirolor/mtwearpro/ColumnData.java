package com.brirolor.mtwearpro;

/**
 * One column of ScrollChoiceView's data (the view takes a list of them).
 */
public class ColumnData {
}
