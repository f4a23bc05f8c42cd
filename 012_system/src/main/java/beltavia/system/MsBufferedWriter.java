package beltavia.system;

public class MsBufferedWriter
{
}
