package beltavia.system;

public class MsThread
{
}
