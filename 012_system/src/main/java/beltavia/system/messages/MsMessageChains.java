package beltavia.system.messages;

public class MsMessageChains
{
}
