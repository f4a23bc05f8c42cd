package beltavia.system;

public class MsAmount
{
}
