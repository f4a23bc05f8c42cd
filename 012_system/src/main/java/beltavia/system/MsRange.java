package beltavia.system;

public class MsRange
{
}
