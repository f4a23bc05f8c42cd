package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class MessageInfos extends MsAbstractCollection {
    
    protected static MessageInfos allMessages;
    
    /**
     * Creates a new <code>MessageInfos</code> instance.
     *
     */
    public MessageInfos() {
    }
    
    /**
     * Creates a new <code>MessageInfos</code> instance.
     *
     * @param id an <code>Integer</code> value
     */
    public MessageInfos(Integer id) {
        super(id);
    }
    
    /**
     * Creates a new <code>MessageInfos</code> instance.
     *
     * @param anObject an <code>MsObject</code> value
     */
    public MessageInfos(MsObject anObject) {
        super(anObject);
    }
    
    /**
     * Creates a new <code>MessageInfos</code> instance.
     *
     * @param nothing a <code>boolean</code> value
     */
    public MessageInfos(boolean nothing) {
        super(nothing);
    }
    
    public void addMessage( String name, String sender,String receiver){
        MessageInfo a=new MessageInfo(this,name,sender,receiver);
        this.add(a);
    };
    
  
    public MessageInfo get(int i) {
        return (MessageInfo) super.elements.get(i);
    };

    public static MessageInfos getAllMessages() {
        return allMessages;
    };

    public MessageInfo getMessage( String name) {
        for (int i=0; i<this.size();i++) {
            if (this.get(i).getName().equals(name)) {
                    return this.get(i);
            }
        }
        return null;
    };

    public static void initMessageInfos() {
     
        allMessages=new MessageInfos();
        //name sender  receiver
        allMessages.addMessage("","","");
       
    };

    public static void setAllMessages( MessageInfos aAllMessages) {
        allMessages=aAllMessages;
    };
    
    
}
