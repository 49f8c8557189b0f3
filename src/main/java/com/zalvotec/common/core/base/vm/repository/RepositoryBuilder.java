/*
 * Finds a repository helper for a view model by class-name convention, builds it with reflection
 * and calls init on it.
 */
package com.zalvotec.common.core.base.vm.repository;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;

public class RepositoryBuilder {

    @SuppressWarnings("unchecked")
    public static <RH extends RepositoryHelper<VM>, VM extends BaseMvvmViewModel> RH inject(VM viewModel) {

        // For a view model of class a.b.MainVM, this looks up the class
        // a.b.MainVM$$RepositoryHelper.
        String repositoryHelperName = viewModel.getClass().getName() + "$$RepositoryHelper";

        try {
            Class<?> clazz = Class.forName(repositoryHelperName);
            RepositoryHelper vmRepositoryHelper = (RepositoryHelper<VM>) clazz.getConstructor().newInstance();
            vmRepositoryHelper.init(viewModel);

            return (RH) vmRepositoryHelper;

        } catch (Exception e) {
            // Any failure here, such as a missing class, no public no-argument constructor or an
            // exception from init, is printed and the method returns null.
            e.printStackTrace();
            return null;
        }

    }

}
