/*
 * Entity subclass grouping one GatewayVersion and one TerminalVersion; either may be null.
 */
package com.syretro.net.model;

public class TerminalAndGatewayVersion extends Entity {

	private static final long serialVersionUID = 1L;

	public GatewayVersion gatewayVersion;
	public TerminalVersion terminalVersion;
}
