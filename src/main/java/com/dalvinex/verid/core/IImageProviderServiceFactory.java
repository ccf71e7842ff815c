/*
 * Creates image provider services; creation declares no checked exception.
 */
package com.dalvinex.verid.core;

public interface IImageProviderServiceFactory {

    /**
     * Make an instance of image provider
     * @return Image provider instance
     */
    IImageProviderService makeImageProviderService();
}
