/*
 * Pairs a name with a MessageInfos list whose entries are looked up by message name in the shared
 * MessageInfos.getAllMessages() registry. The three-argument constructor first sets the parent and
 * creates the id, then stores the name and builds the list.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;

/**
 * Ein Scenario mit einem Namen und den zugehörigen MessageInfos.
 *
 */
public class Scenario extends MsObject {

   protected String name;
   protected MessageInfos messages;

   public Scenario() {
   }

   public Scenario(int i) {
      super(i);
   }

   public Scenario(Integer id) {
      super(id);
   } //public Scenario(Integer id)

   public Scenario(MsObject aParent) {
      super(aParent);
      createId();
   }

   public Scenario(MsObject p, String name, String[] messageInfos) {
      this(p);
      this.name = name;
      createMessageInfos(messageInfos);
   } //public Scenario(MsObject p, String name, String[] messageInfos)

   public Scenario(boolean b) {
      super(b);
   }

   /**
    * Replaces any earlier list with a new one parented to this scenario. It does one registry
    * lookup per array entry, in array order.
    */
   public void createMessageInfos(String[] messageInfos) {
      messages = new MessageInfos(this);
      for (int i=0; i<messageInfos.length; i++) {
         messages.add(MessageInfos.getAllMessages().getMessage(messageInfos[i]));
      }
   }

   public MessageInfos getMessages() {
      return messages;
   }

   public String getName() {
      return name;
   }

   public void setMessages(MessageInfos messages) {
      this.messages = messages;
   }

   public void setName(String name) {
      this.name = name;
   }

}
