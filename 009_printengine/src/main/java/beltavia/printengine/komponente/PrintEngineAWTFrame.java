/*
 * AWT client frame for the print engine component; both constructors delegate to ClientFrameAWT.
 */
package beltavia.printengine.komponente;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;

public class PrintEngineAWTFrame extends ClientFrameAWT {

	public PrintEngineAWTFrame() {
		super();
	
	}
	
	public PrintEngineAWTFrame(MsClient parentObject) {
		super(parentObject);
	}

	public static void main(String[] args) {

	}
}
