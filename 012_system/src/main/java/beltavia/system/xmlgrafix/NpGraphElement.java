package beltavia.system.xmlgrafix;

public class NpGraphElement
{
}
