package beltavia.applicationserver;

import beltavia.system.MsObject;

public class MessageInfo extends MsObject {

    protected String name;
    protected String sender;
    protected String receiver;


    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     */
    public MessageInfo() {
    }

    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     * @param anInt an <code>int</code> value
     */
    public MessageInfo(int anInt) {
	super(anInt);
    }

    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     * @param id an <code>Integer</code> value
     */
    public MessageInfo(Integer id) {
	super(id);
    }

    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     * @param anObject an <code>MsObject</code> value
     */
    public MessageInfo(MsObject anObject) {
	super(anObject);
    }

    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     * @param anObject an <code>MsObject</code> value
     */
    public MessageInfo(MsObject anObject, String aName, String aSender, String aReceiver) {
	this(anObject);
	name=aName;
	sender=aSender;
	receiver=aReceiver;
    }

    /**
     * Creates a new <code>MessageInfo</code> instance.
     *
     * @param nothing a <code>boolean</code> value
     */
    public MessageInfo(boolean nothing) {
	super(nothing);
    }

    public String getName(){
        return name;
    };

    public String getReceiver() {
        return this.receiver;
    };

    public String getSender() {
        return this.sender;
    };
    
    public void setName( String name) {
        this.name=name;
        
    };

    public void setReceiver( String receiver ) {
        this.receiver = receiver;
    };

    public void setSender( String sender ) {
        this.sender = sender;
    };
    
}
