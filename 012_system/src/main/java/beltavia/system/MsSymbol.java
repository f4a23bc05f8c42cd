package beltavia.system;

public class MsSymbol
{
}
