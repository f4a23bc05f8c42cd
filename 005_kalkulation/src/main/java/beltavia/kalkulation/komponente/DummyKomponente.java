package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 * Dummy- dazu da, AbstractKomponente instanziieren zu können
 */
public class DummyKomponente extends AbstractKomponente  {

	/**
	 * für SQL bzw. Listen!!!
	 */
	public DummyKomponente(){
		// This class only exists so that AbstractKomponente can be instantiated.
		super();
	}
	
	/**
	 * für SQL
	 */
	public DummyKomponente(Integer id){
		super(id);
	}

	/**
	 * wichtiger Konstruktor
	 */
	public DummyKomponente(MsObject parent){
		super(parent); 
	}
	
}
