/*
 * Carries either a message or a state, depending on which constructor is used; the no-argument
 * form leaves both null.
 */
package com.elvezo.goods.event;

public class OrderManageEvent {
    public String message;
    public State state;

    public enum State {
        CONFIRM_RECEIVE,
        REQUEST_REFUND
    }

    public OrderManageEvent(){

    }

    public OrderManageEvent(String message){
        this.message=message;
    }

    public OrderManageEvent(State state){
        this.state=state;
    }
}
