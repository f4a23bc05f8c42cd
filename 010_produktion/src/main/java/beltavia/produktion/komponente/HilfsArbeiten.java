/*
 * Typed wrapper around MsAbstractCollection for HilfsArbeit entries; every accessor casts the
 * stored element back to HilfsArbeit.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class HilfsArbeiten extends MsAbstractCollection {

  public HilfsArbeiten() { }

  public HilfsArbeiten(MsObject creator) {
  
      this();
      
      setParent(creator);
  
  }

  public HilfsArbeit first() {
  
  return get(0);
  
  }

  public HilfsArbeit get(int index) {
  
  return (HilfsArbeit) elements.get(index);
  
  }

  public boolean has(HilfsArbeit arbeit) {
  
  if (indexOf(arbeit) > -1) {
      
          return true;
      
  }
  
  return false;
      
  }

  /**
   * Indexes with size() - 1, so on an empty collection it asks for index -1.
   */
  public HilfsArbeit last() {
  
  return get(size() - 1);
  
  }

}
