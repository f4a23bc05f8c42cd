package beltavia.system;

public class MsSymbols
{
}
