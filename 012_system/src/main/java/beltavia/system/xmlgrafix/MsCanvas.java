package beltavia.system.xmlgrafix;

public class MsCanvas
{
}
