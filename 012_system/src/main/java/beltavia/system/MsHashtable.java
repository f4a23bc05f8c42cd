package beltavia.system;

public class MsHashtable
{
}
