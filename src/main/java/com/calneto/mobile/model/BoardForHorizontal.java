/*
 * Wraps a list of Board objects, stored by setBoards and returned by reference through getStocks.
 */
package com.calneto.mobile.model;

import java.util.ArrayList;

public class BoardForHorizontal {

    private ArrayList<Board> boards;

    public ArrayList<Board> getStocks() {
        return boards;
    }

    public void setBoards(ArrayList<Board> boards) {
        this.boards = boards;
    }

}
